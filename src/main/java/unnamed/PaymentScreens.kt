package unnamed

import com.fenlabex.core.domain.model.CashType
import com.fenlabex.feature.navigation.domain.model.WebContentType

/** The cashier: deposit or withdrawal; a deposit may carry a bonus code. */
data class CashierScreen(val cashType: CashType, val bonusCode: String? = null) : HomeDestination

/** The payment provider's page of a deposit; its return link closes it. */
data class CashierPageScreen(val title: String, val url: String) : HomeDestination

/** A payment the server refused for missing details: its title (a string resource), the server's message and the fields it wants. */
data class PaymentRefusedScreen(val titleRes: Int, val message: String, val requiredFields: List<String>, val cashType: CashType) : HomeDestination

/** The user's personal details; saving returns to the cashier with [cashType] (the details' own default when null). */
data class UserDetailsScreen(val cashType: CashType? = null, val requiredFields: List<String> = emptyList()) : HomeDestination

/**
 * One of the app's web pages. An empty [url] takes the configuration's page of [type] ("terms", "privacy", "support",
 * "responsible_gaming"); the flags append the language to the path, add the session token and take the page's messages.
 */
data class WebPageScreen(
    val title: String,
    val url: String = "",
    val type: String = "",
    val appendLangToUrlPath: Boolean = false,
    val useToken: Boolean = false,
    val enableWebPostMessages: Boolean = false,
    val contentType: WebContentType? = null,
) : HomeDestination
