/*
 * Shows the end of registration, with notes chosen by its flags and two ways on through
 * RegistrationCompleteState: into the app, or into migration from the given site. An empty url
 * hides the migration text and its button.
 */
package registrationcomplete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import login.StartForm

/** The end of registration: the success note, the identity check the user still owes, the site the account came from. */
@Composable
fun RegistrationCompleteContent(state: RegistrationCompleteState, url: String, ontarioVerify: Boolean, showSuccessSnack: Boolean) {
    val textColor = colorResource(R.color.textPrimary)
    StartForm(title = stringResource(R.string.registration_complete_title)) {
        if (showSuccessSnack) Text(stringResource(R.string.registration_complete_success), color = textColor)
        if (ontarioVerify) Text(stringResource(R.string.registration_complete_verify), color = textColor)
        // An empty url means there is no source site, so only the start button remains.
        if (url.isNotEmpty()) {
            Text(stringResource(R.string.registration_complete_migrated, url), color = textColor)
            // The same url is passed on as the migration's source.
            Button(onClick = { state.migrate(url) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.migration_start)) }
        }
        Button(onClick = { state.start() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.registration_complete_start))
        }
    }
}
