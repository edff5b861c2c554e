package unnamed

/** One-off instructions from the game view model to its screen. */
sealed interface GameEvent {
    data class OpenGame(val url: String) : GameEvent

    data class ShowTimeOverlay(val formattedTime: FormattedTime, val timeOverlay: TimeOverlay) : GameEvent

    data class ShowMessage(val message: Int) : GameEvent

    data object Close : GameEvent

    /** The server refused the game: 401 to a guest or an ended session, 403 for the user's country. */
    data class Refused(val code: Int, val message: String?) : GameEvent
}
