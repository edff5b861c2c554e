package ii

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthBySignParams
import auth.AuthBySignUseCase
import auth.ConfirmTokenUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.KeyValueStorage
import token.UserTokenManager
import Gc.StartDestination
import Gc.StartNavigator

/** The splash screen's work: sign the user in again, or confirm a link's token. */
class SplashViewModel : ViewModel(), KoinComponent {
    private val tokens: UserTokenManager by inject()
    private val authBySign: AuthBySignUseCase by inject()
    private val confirm: ConfirmTokenUseCase by inject()
    private val navigator: StartNavigator by inject()

    fun isAuthorized(): Boolean = tokens.accessToken != null

    /** Signs in with the stored secret; without one, or when the server refuses it, goes to Login. */
    fun autoLogin() {
        viewModelScope.launch {
            val secret = KeyValueStorage.values["secret_password"] as? String
            if (secret.isNullOrBlank()) navigator.navigate(StartDestination.Login)
            else navigator.signIn(tokens) { authBySign(AuthBySignParams(secret, null)) }
        }
    }

    fun confirmToken(token: String) {
        viewModelScope.launch { navigator.signIn(tokens) { confirm(token) } }
    }
}
