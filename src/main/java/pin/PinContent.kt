/*
 * Shows the PIN screen for a PinViewModel that Koin creates with the given mode, and redraws from
 * the model's StateFlow of step, entered digits and error. Each keystroke goes to onInput together
 * with onResume and onBack. That lets the model decide whether a correct PIN returns to the caller
 * or opens main. The other flags only add note lines under the title.
 */
package pin

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.fenlabex.app.R
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.ScreenColumn

/** The PIN screen: the step's title, the notes its flags ask for, the PIN field and back. */
@Composable
fun PinContent(
    paddings: PaddingValues,
    onResume: Boolean,
    updateFailed: Boolean,
    tokenValid: Int?,
    emailSnack: Boolean,
    afterRegistration: Boolean,
    mode: PinScreenMode?,
    onBack: () -> Unit,
) {
    // Koin keeps one model per owner, so the mode is used only when the model is first created.
    val viewModel: PinViewModel = koinViewModel { parametersOf(mode) }
    val state by viewModel.state.collectAsState()
    ScreenColumn(paddings) {
        Text(
            stringResource(
                when {
                    state.step == PinStep.Check -> R.string.pin_enter
                    state.step == PinStep.Repeat -> R.string.pin_repeat
                    viewModel.mode == PinScreenMode.CreatePin -> R.string.pin_create
                    else -> R.string.pin_new
                }
            ),
            style = MaterialTheme.typography.h5
        )
        if (onResume) Text(stringResource(R.string.pin_welcome_back))
        if (afterRegistration) Text(stringResource(R.string.pin_after_registration))
        if (emailSnack) Text(stringResource(R.string.pin_email_sent))
        if (updateFailed) Text(stringResource(R.string.pin_update_failed))
        // null or 0 shows nothing, 1 shows the valid note, and any other number, such as 2 or -1,
        // shows the invalid note.
        when (tokenValid) {
            null, 0 -> Unit
            1 -> Text(stringResource(R.string.pin_token_valid))
            else -> Text(stringResource(R.string.pin_token_invalid))
        }
        // The model filters the input and caps it at PIN_LENGTH before writing entered, so the
        // field shows at most four digits even when longer text is pasted.
        OutlinedTextField(
            value = state.entered,
            onValueChange = { viewModel.onInput(it, onResume, onBack) },
            label = { Text(stringResource(R.string.pin_label)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )
        // error holds a string resource id and is resolved here; the model clears it on the next
        // keystroke.
        state.error?.let { Text(stringResource(it), color = MaterialTheme.colors.error) }
        // The lock on resume is left only with the PIN.
        if (!onResume) TextButton(onClick = onBack) { Text(stringResource(R.string.start_back)) }
    }
}
