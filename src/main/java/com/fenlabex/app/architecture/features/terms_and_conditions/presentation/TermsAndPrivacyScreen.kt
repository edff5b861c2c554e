/*
 * Shows the fixed terms title and text. A terms button and a privacy button appear only once
 * rememberAppConfig returns a configuration holding that link. Back calls the ScreenState's back.
 */
package com.fenlabex.app.architecture.features.terms_and_conditions.presentation

import Gc.ScreenState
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
import ui.pxToDp

/** The terms and privacy summary, with the full documents' links from the backend, and back. */
@Composable
fun TermsAndPrivacyScreen(statusBarHeight: Int, viewModel: ScreenState) {
    val context = LocalContext.current
    val appConfig = rememberAppConfig()
    ScreenColumn(PaddingValues(top = context.pxToDp(statusBarHeight))) {
        Text(stringResource(R.string.terms_title), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.terms_text))
        // While the configuration is null, or it has no such link, the button is not drawn at all.
        appConfig?.termsUrl?.let { url -> Button(onClick = { context.openUrl(url) }) { Text(stringResource(R.string.terms_conditions)) } }
        appConfig?.privacyUrl?.let { url -> Button(onClick = { context.openUrl(url) }) { Text(stringResource(R.string.terms_privacy)) } }
        TextButton(onClick = viewModel::back) { Text(stringResource(R.string.start_back)) }
    }
}
