/*
 * Draws the current step of a multi-step registration from a RegistrationViewModel and sends every
 * user action back to it. The view model owns the step list, the current index, the loading flag,
 * the general error and the per-field maps (values, shown titles, errors). Each field of the step
 * becomes either a select button or a text field. Submit, terms and back all call the view model.
 * Back leaves the screen through onBack only when previous() reports there is no earlier step.
 */
package com.fenlabex.app.architecture.features.start.registration.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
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
import org.koin.androidx.compose.koinViewModel
import registration.RegistrationViewModel

/** The registration form's current step: its fields, each with the server's error for it, and its submit. */
@Composable
fun RegistrationContent(paddings: PaddingValues, fragment: RegistrationComposeFragment, onBack: () -> Unit) {
    // The view model is scoped to the fragment's activity, not the fragment, so its step and field
    // state lasts as long as the activity does.
    val viewModel: RegistrationViewModel = koinViewModel(viewModelStoreOwner = fragment.requireActivity())
    val steps by viewModel.steps
    val index by viewModel.step
    val loading by viewModel.loading
    val error by viewModel.error
    // getOrNull keeps an index outside the list from throwing: with steps still empty and index 0,
    // step is null, the title falls back to the generic one, and no fields or submit button are
    // drawn.
    val step = steps.getOrNull(index)
    val textColor = colorResource(R.color.textPrimary)

    StartForm(title = step?.stepTitle ?: stringResource(R.string.registration_title), paddings = paddings) {
        step?.fields?.forEach { field ->
            val fieldError = viewModel.errors[field.name]
            // A select field shows the chosen option's title from shown, or the select prompt
            // while nothing is chosen; tapping asks the view model to open the options.
            if (viewModel.isSelect(field.name)) {
                Text(field.title, color = textColor)
                OutlinedButton(onClick = { viewModel.select(field.name) }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                    Text(viewModel.shown[field.name] ?: stringResource(R.string.registration_select))
                }
                if (fieldError != null) Text(fieldError, color = ErrorColor)
            } else {
                StartTextField(
                    value = viewModel.values[field.name].orEmpty(),
                    onValueChange = { viewModel.onValueChange(field.name, it) },
                    label = field.title,
                    error = fieldError,
                    password = "password" in field.name.lowercase(),
                    enabled = !loading && field.disabledState == null,
                )
            }
        }
        if (error != null) Text(error!!, color = ErrorColor)
        if (step != null) {
            Button(onClick = { viewModel.submit() }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                Text(step.submitTitle)
            }
        }
        TextButton(onClick = viewModel::openTerms) { Text(stringResource(R.string.terms_title), color = textColor) }
        // previous() returning false means the first step is showing, so the registration is left
        // instead.
        TextButton(onClick = { if (!viewModel.previous()) onBack() }) {
            Text(stringResource(R.string.registration_back), color = textColor)
        }
    }
}
