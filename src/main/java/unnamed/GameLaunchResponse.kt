package unnamed

import com.google.gson.annotations.SerializedName

/** The page that runs the launched game. */
data class GameLaunchResponse(@SerializedName("url") val url: String)
