package unnamed

/** What Home shows: whether the user is signed in, the account status code, and the current screen. */
data class HomeState(
    val isAuthorized: Boolean = false,
    val accountStatus: Int = 0,
    val balance: Double? = null,
    val currentScreen: HomeDestination = LobbyScreen
)
