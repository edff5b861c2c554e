/*
 * Sorts incoming links. A link carrying a token goes to email confirmation or to password reset,
 * depending on its path. Any other link is only kept in deepLink for later. Email confirmation
 * signs in through the navigator, using the injected token manager.
 */
package splash

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.ConfirmTokenUseCase
import kotlinx.coroutines.launch
import unnamed.PayloadParser
import unnamed.PushPayload
import token.UserTokenManager
import Gc.StartDestination
import Gc.StartNavigator

/** StartActivity's links and pushes: keeps the link to open in Home, confirms tokens. */
class SplashViewModel(
    private val confirmToken: ConfirmTokenUseCase,
    private val tokens: UserTokenManager,
    private val navigator: StartNavigator
) : ViewModel() {
    var deepLink: String? = null
        private set

    fun handlePayload(deepLink: Uri) {
        this.deepLink = deepLink.toString()
    }

    fun handlePayload(path: String) {
        deepLink = path
    }

    fun handlePayload(
        deepLink: Uri,
        onEmailConfirmationCode: (String) -> Unit,
        onRecoverConfirmationToken: (String) -> Unit
    ) {
        val link = deepLink.toString()
        // Example: ".../user/password/edit?token=abc&x=1" gives "abc"; a link without "token="
        // gives "" and is kept as a plain deep link.
        val token = link.substringAfter("token=", "").substringBefore("&")
        when {
            token.isEmpty() -> handlePayload(deepLink)
            // The password path is tested first, so a link containing both paths counts as a
            // reset.
            link.contains("user/password/edit") -> onRecoverConfirmationToken(token)
            link.contains("confirmation") -> onEmailConfirmationCode(token)
            else -> handlePayload(deepLink)
        }
    }

    fun getPayload(extras: Map<String, String>): PushPayload = PayloadParser().parse(extras)

    fun confirmEmail(code: String) {
        // This runs in viewModelScope, so it is cancelled if the model is cleared before signing
        // in finishes.
        viewModelScope.launch { navigator.signIn(tokens) { confirmToken(code) } }
    }

    fun resetPassword(token: String) = navigator.navigate(StartDestination.PasswordEdit(token))
}
