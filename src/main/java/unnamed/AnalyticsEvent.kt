/*
 * Each analytics event carries the key that Tracker logs as its name.
 */
package unnamed

enum class AnalyticsEvent(val key: String) {
    BET_BETSLIP_OPEN_EVENT("bet_betslip_open"),
    TAB_NAV("tab_nav"),
    PUSH_OPEN("push_open"),
    PUSH_RECEIVED("push_received"),
    CASINO_GAME_LAUNCH("casino_game_launch"),
    SCREEN_SESSION("screen_session")
}
