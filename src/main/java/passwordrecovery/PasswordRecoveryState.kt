/*
 * Holds the recovery form's values as Compose state and runs its two requests through one private
 * helper, call. The helper clears the previous error and notice, sets loading, and runs the
 * request in the ScreenState's viewModelScope. A failure becomes the server's message or a generic
 * failure text. A success either shows a sent notice or saves the new access token and goes to
 * main. The Api, the token manager and the Context come from Koin on first use.
 */
package passwordrecovery

import Gc.ScreenState
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.R
import com.fenlabex.network.model.request.passwordrecovery.PasswordChangeRequest
import com.fenlabex.network.model.request.passwordrecovery.PasswordResetRequest
import com.fenlabex.network.retrofit.Api
import kotlinx.coroutines.launch
import messages.message
import messages.serverError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import token.UserTokenManager

/**
 * The password recovery screen's work: asks for a reset link for an e-mail, or, with the token of
 * such a link, sets the new password and signs in with it.
 */
class PasswordRecoveryState(val viewModel: ScreenState) : KoinComponent {
    private val api: Api by inject()
    private val tokens: UserTokenManager by inject()
    private val context: Context by inject()

    val email = mutableStateOf("")
    val password = mutableStateOf("")
    val passwordConfirm = mutableStateOf("")
    val error = mutableStateOf<String?>(null)
    val notice = mutableStateOf<String?>(null)
    val loading = mutableStateOf(false)

    /**
     * An address of only spaces trims to empty and is stopped here without a request; otherwise
     * the trimmed address is what gets sent.
     */
    fun requestReset() {
        val address = email.value.trim()
        if (address.isEmpty()) {
            error.value = context.getString(R.string.password_recovery_email_required)
            return
        }
        call {
            api.resetPassword(PasswordResetRequest(email = address, type = EMAIL))
            notice.value = context.getString(R.string.password_recovery_sent)
        }
    }

    fun changePassword(token: String) {
        // Only emptiness is checked here; the two passwords aren't compared, and both are sent
        // exactly as typed.
        if (password.value.isEmpty() || passwordConfirm.value.isEmpty()) {
            error.value = context.getString(R.string.password_recovery_passwords_required)
            return
        }
        call {
            val response = api.changePassword(PasswordChangeRequest(token, password.value, passwordConfirm.value))
            // Saving the token before navigating marks the user authorized (see UserTokenManager)
            // before main opens.
            tokens.saveAccessToken(response.token)
            viewModel.navigateToMain()
        }
    }

    fun back() = viewModel.back()

    private fun call(block: suspend () -> Unit) {
        error.value = null
        notice.value = null
        loading.value = true
        viewModel.viewModelScope.launch {
            runCatching { block() }.onFailure {
                Timber.d(it)
                // Example: an HttpException whose body is {"message":"Link expired"} shows that
                // text; a network error, or a body without a message, shows login_failed.
                error.value = it.serverError().message() ?: context.getString(R.string.login_failed)
            }
            // This runs after both success and failure, so loading always ends once the block is
            // over.
            loading.value = false
        }
    }

    private companion object {
        const val EMAIL = 1
    }
}
