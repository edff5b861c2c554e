/*
 * Holds the login form's Compose state and runs sign-in against the Api. signIn checks the fields,
 * treats the text as a phone or as an email-or-username, and sends the request in the screen's
 * viewModelScope. On success it saves the tokens, leaves guest mode and goes to the main screen.
 * On failure it goes to the verification or account-blocked screen, or shows an error. loading
 * disables the form while a request runs.
 */
package login

import Gc.ScreenState
import Gc.StartDestination
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import args.LoginArgs
import com.fenlabex.app.R
import com.fenlabex.network.model.error.AUTH_TYPE_DATA
import com.fenlabex.network.model.error.ApiErrorType
import com.fenlabex.network.model.request.auth.AuthRequest
import com.fenlabex.network.retrofit.Api
import kotlinx.coroutines.launch
import messages.message
import messages.serverError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import token.UserTokenManager
import unnamed.GuestModeSource

/** The login screen's fields and work: signs in with a username or phone and a password. */
class LoginState(val viewModel: ScreenState) : KoinComponent {
    private val api: Api by inject()
    private val tokens: UserTokenManager by inject()
    private val guestMode: GuestModeSource by inject()
    private val context: Context by inject()

    val login = mutableStateOf("")
    val password = mutableStateOf("")
    val error = mutableStateOf<String?>(null)
    val loading = mutableStateOf(false)

    /**
     * The username wins over the phone when both are set; an absent value leaves its field as it
     * is.
     */
    fun prefill(args: LoginArgs) {
        (args.username ?: args.phone)?.let { login.value = it }
        args.password?.let { password.value = it }
    }

    fun signIn() {
        val name = login.value.trim()
        // Only the name is trimmed, so a password made only of spaces passes this check.
        if (name.isEmpty() || password.value.isEmpty()) {
            error.value = context.getString(R.string.login_fields_required)
            return
        }
        // PHONE must match the whole string: an optional +, a digit, then at least five digits or
        // spaces. "+44 1234" matches; "user1" doesn't, so it is sent as email.
        val isPhone = name.matches(PHONE)
        val request = AuthRequest(
            password = password.value,
            email = name.takeUnless { isPhone },
            firebaseToken = null,
            gpsAdId = null,
            phone = name.takeIf { isPhone },
            confirmationCode = null,
            prefix = null,
            type = null,
            accessToken = null,
        )
        // Clears the old error before sending, so a stale message doesn't stay on screen during
        // loading.
        error.value = null
        loading.value = true
        viewModel.viewModelScope.launch {
            runCatching { api.login(request) }
                .onSuccess {
                    tokens.save(it.data)
                    guestMode.isGuestMode.value = false
                    viewModel.navigateToMain()
                }
                .onFailure {
                    Timber.d(it)
                    val answer = it.serverError()
                    // The code is null when the failure carries no readable server answer, and
                    // then the generic message shows.
                    val code = answer?.get("code")?.asInt
                    if (code == ApiErrorType.AUTH_CONFIRMATION_CODE_EXPECTED.value)
                        // The verification step gets the auth type from the error's data object
                        // and the typed password, so it can repeat the login with a code.
                        viewModel.navigate(StartDestination.Verification(answer.getAsJsonObject("data")[AUTH_TYPE_DATA].asInt, password.value))
                    else if (code != null && ApiErrorType.fromValue(code).isBanCode()) viewModel.navigate(StartDestination.AccountBlocked)
                    else error.value = answer.message() ?: context.getString(R.string.login_failed)
                }
            // Runs after either branch, because runCatching has caught the failure, so the form is
            // enabled again.
            loading.value = false
        }
    }

    fun continueAsGuest() {
        guestMode.isGuestMode.value = true
        viewModel.navigateToMain()
    }

    fun forgotPassword() = viewModel.navigate(StartDestination.PasswordRecovery)

    fun register() = viewModel.navigate(StartDestination.Registration)

    private companion object {
        val PHONE = Regex("\\+?[0-9][0-9 ]{5,}")
    }
}
