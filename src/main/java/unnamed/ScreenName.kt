package unnamed

/** The names the analytics events give the bottom-bar tabs. */
enum class ScreenName(val value: String) {
    LOBBY_SCREEN("lobby_screen"),
    CASINO_SCREEN("casino_screen"),
    MORE_SCREEN("more_screen"),
    SPORT("sport"),
    LIVE_SCREEN("live_screen"),
    MYBETS_SCREEN("mybets_screen"),
    PROFILE_SCREEN("profile_screen")
}
