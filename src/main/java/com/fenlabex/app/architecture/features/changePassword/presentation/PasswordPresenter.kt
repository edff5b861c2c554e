/*
 * Holds the change-password form as Compose state and sends it to AccountApi in one request. save
 * clears any old message and sets sending. On success it empties all three fields and shows a
 * confirmation. On failure it shows the server's message, or a generic text when there is none.
 */
package com.fenlabex.app.architecture.features.changePassword.presentation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.R
import com.fenlabex.network.model.request.changepassword.ChangePasswordRequest
import kotlinx.coroutines.launch
import messages.message
import messages.serverError
import timber.log.Timber
import unnamed.AccountApi

/** Changes the signed-in user's password: the server checks the current one and the new one's rules. */
class PasswordPresenter(private val api: AccountApi, private val context: Context) : ViewModel() {
    val current = mutableStateOf("")
    val password = mutableStateOf("")
    val repeat = mutableStateOf("")
    val message = mutableStateOf<String?>(null)
    val sending = mutableStateOf(false)

    fun save(hasPassword: Boolean) {
        sending.value = true
        message.value = null
        viewModelScope.launch {
            // The current password is sent only when the account has one. Otherwise null is sent
            // in its place.
            runCatching { api.changePassword(ChangePasswordRequest(password.value, current.value.takeIf { hasPassword }, repeat.value)) }
                .onSuccess {
                    // The fields are emptied on success, so the form starts blank for another
                    // change.
                    listOf(current, password, repeat).forEach { it.value = "" }
                    message.value = context.getString(R.string.password_changed)
                }
                .onFailure {
                    Timber.d(it)
                    message.value = it.serverError().message() ?: context.getString(R.string.password_change_failed)
                }
            // Reset after either outcome, so the form can be sent again.
            sending.value = false
        }
    }
}
