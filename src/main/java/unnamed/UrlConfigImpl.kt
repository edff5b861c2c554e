package unnamed

/** Pages of the app's site that a game navigates to when the player leaves it. */
class UrlConfigImpl(baseUrl: String) {
    val returnUrl: String = baseUrl.trimEnd('/') + "/casino/game/return"
    val secondaryReturnUrl: String = baseUrl.trimEnd('/') + "/casino/game/close"
}
