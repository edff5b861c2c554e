package unnamed

/** The account screens Profile and More open: each on top of the screen below. */
data class ChangePasswordScreen(val hasPassword: Boolean) : HomeDestination
data object TransactionHistoryScreen : HomeDestination
data object PromotionsScreen : HomeDestination
data object VerificationDocumentsScreen : HomeDestination
data class DocumentInfoScreen(val documentId: Int) : HomeDestination

/** The account dialogs: shown over the current screen, which stays. */
data object ComPointExchangeScreen : HomeDestination
data object LogoutScreen : HomeDestination
