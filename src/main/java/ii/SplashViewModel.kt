package ii

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.AppConfigProvider
import auth.AuthBySignParams
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.toDomain
import com.fenlabex.network.retrofit.Api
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
    private val api: Api by inject()
    private val context: Context by inject()
    private var updateOffered = false

    /**
     * The screen the backend's start answers send the app to before any other: a country the app
     * is not available in, an app replaced by another package, or a newer version than this one
     * (offered once, so "not now" goes on).
     */
    suspend fun appCheck(): StartDestination? {
        val answer = runCatching { config.current() }.onFailure { Timber.d(it) }.getOrNull()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val update = answer?.update?.takeIf { !updateOffered && isOlder(version, it.latest) }
        return when {
            answer?.availability?.isCountryAllowed == false -> StartDestination.CountryBlocked()
            answer?.deprecated != null -> StartDestination.DeprecatedApp(answer.deprecated)
            update != null -> StartDestination.UpdateApp(update.urlApp).also { updateOffered = true }
            else -> null
        }
    }

    fun isAuthorized(): Boolean = tokens.accessToken != null

    /**
     * Signs in with the stored secret; without one, goes to the backend's onboarding the first
     * time and to Login after that, as when the server refuses the secret.
     */
    fun autoLogin() {
        viewModelScope.launch {
            val secret = KeyValueStorage.values["secret_password"] as? String
            if (secret.isNullOrBlank()) navigator.navigate(onboarding() ?: StartDestination.Login)
            else navigator.signIn(tokens) { authBySign(AuthBySignParams(secret, null)) }
        }
    }

    private suspend fun onboarding(): StartDestination? {
        if (KeyValueStorage.values["onboarding_shown"] != null) return null
        val config = runCatching { api.getOnboardingConfig().toDomain() }.onFailure { Timber.d(it) }.getOrNull()
        if (config == null || config.steps.isEmpty()) return null
        KeyValueStorage.put("onboarding_shown", "true")
        return StartDestination.Onboarding(config)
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
