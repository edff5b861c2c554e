/*
 * Draws the code-entry step from VerificationViewModel's state flow. The sent-to message is chosen
 * by the numeric auth type. Confirm hands the type and password to the view model, and its success
 * callback routes through the navigator: to the PIN screen when beforeInputPin is set, otherwise
 * to the main screen.
 */
package com.fenlabex.app.architecture.features.start.verification.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.fenlabex.app.R
import ni.VerificationNavigator
import org.koin.androidx.compose.koinViewModel
import ui.ScreenColumn
import ui.pxToDp

/** The code step of signing in: where the code was sent, the code field and confirm. */
@Composable
fun VerificationMainScreen(
    verificationAuthType: Int,
    password: String,
    beforeInputPin: Boolean,
    statusBarHeight: Int,
    navigator: VerificationNavigator,
    viewModel: VerificationViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsState()
    ScreenColumn(PaddingValues(top = LocalContext.current.pxToDp(statusBarHeight))) {
        Text(stringResource(R.string.verification_title), style = MaterialTheme.typography.h5)
        // Type 1 selects the SMS text, type 2 the email text, and any other number the generic
        // message.
        Text(
            stringResource(
                when (verificationAuthType) {
                    TYPE_SMS -> R.string.verification_sent_sms
                    TYPE_EMAIL -> R.string.verification_sent_email
                    else -> R.string.verification_sent
                }
            )
        )
        // onCodeChange trims the input and clears an earlier error, so editing hides the last
        // failure.
        OutlinedTextField(
            value = state.code,
            onValueChange = viewModel::onCodeChange,
            label = { Text(stringResource(R.string.verification_code)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        state.error?.let { Text(it, color = MaterialTheme.colors.error) }
        // Enabled only with a non-empty code and no request in flight, so a second tap cannot
        // start another confirm while one is sending.
        Button(
            onClick = {
                viewModel.confirm(verificationAuthType, password) { if (beforeInputPin) navigator.toPin() else navigator.toMain() }
            },
            enabled = state.code.isNotEmpty() && !state.sending,
        ) { Text(stringResource(R.string.verification_confirm)) }
    }
}

/**
 * The auth type numbers this screen tells apart; the same number is passed on with the code.
 */
private const val TYPE_SMS = 1
private const val TYPE_EMAIL = 2
