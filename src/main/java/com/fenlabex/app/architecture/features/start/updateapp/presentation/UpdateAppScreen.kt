/*
 * Shows the update prompt with two actions. Update opens the given url in whatever handles it.
 * Later goes back through the ScreenState router.
 */
package com.fenlabex.app.architecture.features.start.updateapp.presentation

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
import org.koin.androidx.compose.koinViewModel
import ui.ScreenColumn
import ui.openUrl

/** Offers the new version: update opens the url (the app's store page without one), or later. */
@Composable
fun UpdateAppScreen(url: String, router: ScreenState = koinViewModel()) {
    val context = LocalContext.current
    ScreenColumn(PaddingValues()) {
        Text(stringResource(R.string.update_app_title), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.update_app_message))
        Button(onClick = { context.openUrl(url.ifEmpty { storeUrl(context.packageName) }) }) { Text(stringResource(R.string.update_app_update)) }
        TextButton(onClick = router::back) { Text(stringResource(R.string.update_app_later)) }
    }
}

/** The store page of the package. */
fun storeUrl(packageName: String) = "market://details?id=$packageName"
