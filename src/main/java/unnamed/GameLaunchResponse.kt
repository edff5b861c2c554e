package unnamed

/** The page that runs the launched game. */
data class GameLaunchResponse(@JsonName("url") val url: String)
