/*
 * Draws the password recovery form from a PasswordRecoveryState, picking its fields, action and
 * label by whether a recovery token was passed in. Typed text goes straight into the state's
 * values. The button calls requestReset or changePassword, and the form reads back their loading,
 * error and notice values to lock its inputs and show the outcome.
 */
package passwordrecovery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import login.ErrorColor
import login.StartForm
import login.StartTextField

/**
 * Without a recovery token: the e-mail to send a reset link to. With one (from the reset link):
 * the new password, twice.
 */
@Composable
fun PasswordRecoveryContent(paddings: PaddingValues, state: PasswordRecoveryState, recoveryToken: String?) {
    // Reading these through `by` makes the form recompose whenever a call starts, fails or
    // finishes.
    val loading by state.loading
    val error by state.error
    val notice by state.notice
    val textColor = colorResource(R.color.textPrimary)

    StartForm(title = stringResource(R.string.password_recovery_title), paddings = paddings) {
        // The same null check also picks the button's action and its label below, so the fields,
        // the action and the label always belong to the same case.
        if (recoveryToken == null) {
            StartTextField(state.email.value, { state.email.value = it }, stringResource(R.string.password_recovery_email), enabled = !loading)
        } else {
            StartTextField(state.password.value, { state.password.value = it }, stringResource(R.string.password_recovery_new_password), password = true, enabled = !loading)
            StartTextField(state.passwordConfirm.value, { state.passwordConfirm.value = it }, stringResource(R.string.password_recovery_confirm_password), password = true, enabled = !loading)
        }
        // Both lines vanish as soon as a new submit starts, because the state clears error and
        // notice before each call.
        if (error != null) Text(error!!, color = ErrorColor)
        if (notice != null) Text(notice!!, color = textColor)
        // The button stays disabled while loading, so a second tap can't start another request
        // while the first is running.
        Button(
            onClick = { if (recoveryToken == null) state.requestReset() else state.changePassword(recoveryToken) },
            enabled = !loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(if (recoveryToken == null) R.string.password_recovery_send else R.string.password_recovery_change))
        }
        TextButton(onClick = { state.back() }) { Text(stringResource(R.string.password_recovery_back), color = textColor) }
    }
}
