/*
 * Draws the login form from a LoginState, which owns the field values, the error, the loading flag
 * and all the actions; the composable only reads that state and calls its methods. The screen's
 * flags and args choose the notice and whether the guest option shows.
 */
package login

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import args.LoginArgs
import com.fenlabex.app.R

/**
 * The login screen: the notice the app was opened with, the message another screen sent, the
 * username-or-phone and password fields, and the ways on (sign in, recovery, registration, guest).
 */
@Composable
fun LoginContent(
    state: LoginState,
    requestRegistrationSnack: MutableState<Any?>,
    reloginRequired: Boolean,
    sessionExpired: Boolean,
    customMessage: String,
    loginArgs: LoginArgs,
) {
    // Keyed on loginArgs, so prefill runs once per distinct args and not on every recomposition;
    // new args overwrite whatever the user has typed.
    LaunchedEffect(loginArgs) { state.prefill(loginArgs) }
    val login by state.login
    val password by state.password
    val error by state.error
    val loading by state.loading
    // Only a Bundle with a "text" string shows a message; null or any other value shows none.
    val message = (requestRegistrationSnack.value as? Bundle)?.getString("text")
    val textColor = colorResource(R.color.textPrimary)

    StartForm(title = stringResource(R.string.login_title)) {
        // Only one notice shows, and the first match wins: the custom message, then session
        // expiry, then relogin, then a failed update. For example, an empty customMessage with
        // sessionExpired and reloginRequired both true shows the session-expired text.
        val notice = when {
            customMessage.isNotEmpty() -> customMessage
            sessionExpired -> stringResource(R.string.login_session_expired)
            reloginRequired -> stringResource(R.string.login_relogin_required)
            loginArgs.updateFailed == true -> stringResource(R.string.login_update_failed)
            else -> null
        }
        if (notice != null) Text(notice, color = textColor)
        if (message != null) Text(message, color = textColor)
        StartTextField(login, { state.login.value = it }, stringResource(R.string.login_username_or_phone), enabled = !loading)
        StartTextField(password, { state.password.value = it }, stringResource(R.string.login_password), password = true, enabled = !loading)
        // The !! is needed because a delegated property can't be smart-cast after its null check.
        if (error != null) Text(error!!, color = ErrorColor)
        // Disabled while loading, so a second sign-in can't start before the first one ends.
        Button(onClick = { state.signIn() }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.login_sign_in))
        }
        TextButton(onClick = { state.forgotPassword() }) { Text(stringResource(R.string.login_forgot_password), color = textColor) }
        TextButton(onClick = { state.register() }) { Text(stringResource(R.string.login_register), color = textColor) }
        // Hidden only when continueAsGuest is exactly false; a null value still shows the button.
        if (loginArgs.continueAsGuest != false) {
            TextButton(onClick = { state.continueAsGuest() }) { Text(stringResource(R.string.login_continue_as_guest), color = textColor) }
        }
    }
}
