package unnamed

/**
 * A bottom-bar tab. [titleRes] 0 marks the slot of the More button, drawn over the bar.
 * [isUserScreen] marks the user's own screens (my bets, profile).
 */
data class BottomBarItem(
    val titleRes: Int,
    val screenName: ScreenName,
    val screen: HomeDestination,
    val isUserScreen: Boolean,
    val selectedIconRes: Int,
    val iconRes: Int,
    val isSelected: (HomeDestination) -> Boolean = { it == screen }
) {
    constructor(titleRes: Int, screenName: ScreenName, screen: HomeDestination, selectedIconRes: Int, iconRes: Int) :
        this(titleRes, screenName, screen, false, selectedIconRes, iconRes)
}
