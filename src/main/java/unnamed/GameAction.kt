package unnamed

sealed interface GameAction

/** The player asked to leave the game. */
data object ExitRequestedAction : GameAction

data object ExitConfirmedAction : GameAction

data object ExitCancelledAction : GameAction

/** A dialog is waiting until the exit confirmation closes. */
data object ConfirmationPendingAction : GameAction

data object WebViewOpenedAction : GameAction

data object RetryLoadAction : GameAction

data object LimitsClosedAction : GameAction

data object SummaryClosedAction : GameAction
