/*
 * Holds the code, the sending flag and the last error in one StateFlow that the screen collects.
 * confirm sends the code together with the password and type, saves the returned token data,
 * clears sending and only then calls onSignedIn. A failure other than cancellation clears sending
 * and sets an error message.
 */
package com.fenlabex.app.architecture.features.start.verification.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.request.auth.AuthRequest
import com.fenlabex.network.retrofit.Api
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import token.UserTokenManager

/**
 * Defaults describe the idle screen: empty code, nothing sending, no error.
 */
data class VerificationState(val code: String = "", val sending: Boolean = false, val error: String? = null)

/** Sends the code the user received with the password; an accepted code signs the user in. */
class VerificationViewModel(private val api: Api, private val tokens: UserTokenManager) : ViewModel() {
    private val _state = MutableStateFlow(VerificationState())
    val state: StateFlow<VerificationState> = _state

    fun onCodeChange(code: String) {
        // Trimming turns a pasted " 1234 " into "1234".
        _state.value = _state.value.copy(code = code.trim(), error = null)
    }

    fun confirm(type: Int, password: String, onSignedIn: () -> Unit) {
        // The code is read before launching, so edits made while the request runs do not change
        // what is sent.
        val code = _state.value.code
        _state.value = _state.value.copy(sending = true, error = null)
        viewModelScope.launch {
            try {
                val response = api.verify(AuthRequest(password, null, null, null, null, code, null, type, null))
                tokens.save(response.data)
                _state.value = _state.value.copy(sending = false)
                onSignedIn()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.d(e)
                _state.value = _state.value.copy(sending = false, error = errorMessage(e))
            }
        }
    }

    /**
     * For an HTTP error, the body's JSON "message" string wins: {"message":"Wrong code"} gives
     * "Wrong code". A body that is not a JSON object, or has no usable message, falls back to the
     * exception's own message.
     */
    private fun errorMessage(e: Exception): String? = (e as? HttpException)?.response()?.errorBody()?.string()
        ?.let { runCatching { JsonParser.parseString(it).asJsonObject["message"]?.asString }.getOrNull() }
        ?: e.message
}
