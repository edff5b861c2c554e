/*
 * The game screen's UI state. By default it is still loading, no game is open, exit confirmation
 * is on and the amounts are zero.
 */
package unnamed

data class GameState(
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val gameName: String = "",
    val isGameOpened: Boolean = false,
    val isExitConfirmationEnabled: Boolean = true,
    val exitStatus: ExitStatus = ExitStatus.NONE,
    val hasPendingDialog: Boolean = false,
    val currentBetAmount: Double = 0.0,
    val currentWinAmount: Double = 0.0
)
