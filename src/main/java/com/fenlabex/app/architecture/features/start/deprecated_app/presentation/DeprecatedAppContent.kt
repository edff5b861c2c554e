/*
 * Draws the screen for an app version that is no longer supported. It offers only an update link
 * and, when configured, a support link.
 */
package com.fenlabex.app.architecture.features.start.deprecated_app.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.start.splash.data.UpdateAppPackage
import ui.ScreenColumn
import ui.rememberAppConfig
import ui.openUrl

/** Says this version is no longer supported: update (no way past it), or support. */
@Composable
fun DeprecatedAppContent(viewModel: DeprecatedAppViewModel, updateAppPackage: UpdateAppPackage?) {
    val context = LocalContext.current
    ScreenColumn(PaddingValues()) {
        Text(stringResource(R.string.deprecated_app_title), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.deprecated_app_message))
        // The url is chosen at tap time. A non-empty package url wins; otherwise the store page
        // for the package's name, or for this app's own package name, is used.
        Button(onClick = { context.openUrl(viewModel.updateUrl(updateAppPackage, context.packageName)) }) {
            Text(stringResource(R.string.update_app_update))
        }
        // Support shows as a text button, and only when the config has a url.
        rememberAppConfig()?.supportUrl?.let { url -> TextButton(onClick = { context.openUrl(url) }) { Text(stringResource(R.string.start_support)) } }
    }
}
