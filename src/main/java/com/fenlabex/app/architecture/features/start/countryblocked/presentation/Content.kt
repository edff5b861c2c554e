/*
 * Draws the country-blocked screen. The message and support link come from the app config when it
 * provides them. The back button's text depends on whether the user came from registration, while
 * the back action itself is left to the state.
 */
package com.fenlabex.app.architecture.features.start.countryblocked.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import ui.ScreenColumn
import ui.rememberAppConfig
import ui.openUrl
import zh.CountryBlockedState

/** Says the app is not available in the user's country; support, and back (to registration). */
@Composable
fun Content(state: CountryBlockedState, fromRegistration: Boolean) {
    val context = LocalContext.current
    val config = rememberAppConfig()
    ScreenColumn(PaddingValues()) {
        Text(stringResource(R.string.country_blocked_title), style = MaterialTheme.typography.h5)
        // The config's availability message replaces the default text whenever it is present.
        Text(config?.availability?.message ?: stringResource(R.string.country_blocked_message))
        config?.supportUrl?.let { url -> Button(onClick = { context.openUrl(url) }) { Text(stringResource(R.string.start_support)) } }
        TextButton(onClick = state::back) {
            // Only the label changes with fromRegistration; the tap always calls state.back.
            Text(stringResource(if (fromRegistration) R.string.country_blocked_back_to_registration else R.string.start_back))
        }
    }
}
