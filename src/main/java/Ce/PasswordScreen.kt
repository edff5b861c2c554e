/*
 * Builds the change-password page from the presenter's state. Each field writes straight into its
 * own presenter value. The presenter's message shows under the fields, and save is told whether a
 * current password must be checked.
 */
package Ce

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.changePassword.presentation.PasswordPresenter
import login.StartTextField
import ui.Page
import ui.pxToDp

/** The change of password: the current one (when the account has one), the new one and its repeat. */
@Composable
fun PasswordScreen(presenter: PasswordPresenter, hasPassword: Boolean, statusBarHeight: Int) {
    Page(stringResource(R.string.password_title), LocalContext.current.pxToDp(statusBarHeight)) {
        // With no password on the account, the current field is left out, and save gets
        // hasPassword as false.
        if (hasPassword) StartTextField(presenter.current.value, { presenter.current.value = it }, stringResource(R.string.password_current), password = true)
        StartTextField(presenter.password.value, { presenter.password.value = it }, stringResource(R.string.password_new), password = true)
        StartTextField(presenter.repeat.value, { presenter.repeat.value = it }, stringResource(R.string.password_repeat), password = true)
        presenter.message.value?.let { Text(it) }
        // Disabled while sending is true, so a second tap can't start another save before the
        // first one ends.
        Button(onClick = { presenter.save(hasPassword) }, enabled = !presenter.sending.value, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.password_save))
        }
    }
}
