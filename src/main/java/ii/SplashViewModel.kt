package ii

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.AppConfigProvider
import auth.AuthBySignParams
import auth.AuthBySignUseCase
import auth.ConfirmTokenUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.KeyValueStorage
import timber.log.Timber
import token.UserTokenManager
import Gc.StartDestination
import Gc.StartNavigator

/** The splash screen's work: sign the user in again, or confirm a link's token. */
class SplashViewModel : ViewModel(), KoinComponent {
    private val tokens: UserTokenManager by inject()
    private val authBySign: AuthBySignUseCase by inject()
    private val confirm: ConfirmTokenUseCase by inject()
    private val navigator: StartNavigator by inject()
    private val config: AppConfigProvider by inject()
    private val context: Context by inject()
    private var updateOffered = false

    /**
     * The screen the backend's start answers send the app to before any other: a country the app
     * is not available in, or a newer version than this one (offered once, so "not now" goes on).
     */
    suspend fun appCheck(): StartDestination? {
        val answer = runCatching { config.load() }.onFailure { Timber.d(it) }.getOrNull()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val update = answer?.update?.takeIf { !updateOffered && isOlder(version, it.latest) }
        return when {
            answer?.availability?.isCountryAllowed == false -> StartDestination.CountryBlocked()
            update != null -> StartDestination.UpdateApp(update.urlApp).also { updateOffered = true }
            else -> null
        }
    }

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

/** Whether the dotted version is below the other, number by number ("1.9" is below "1.10"). */
private fun isOlder(version: String, other: String): Boolean {
    val (a, b) = listOf(version, other).map { v -> v.split('.').map { it.toIntOrNull() ?: 0 } }
    return (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it < 0 } == true
}
