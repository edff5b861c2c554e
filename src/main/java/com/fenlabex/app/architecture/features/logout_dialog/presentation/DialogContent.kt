/*
 * Builds the log-out sheet's two buttons. Confirm gets the DialogViewModel stored on the dialog,
 * logs out and then dismisses. Cancel only runs the dismiss callback.
 */
package com.fenlabex.app.architecture.features.logout_dialog.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.R
import dialog.DialogDismissCallback
import ui.Sheet

/** Asks before logging out: confirm ends the session, cancel closes the dialog and keeps it. */
@Composable
fun DialogContent(dialog: LogoutDialog, callback: DialogDismissCallback) {
    Sheet(stringResource(R.string.logout_title)) {
        // ViewModelProvider(dialog) keys the view model to the dialog's own store, so repeated
        // lookups from this dialog return the same instance.
        Button(onClick = {
            ViewModelProvider(dialog)[DialogViewModel::class.java].logOut()
            callback()
        }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.profile_log_out)) }
        TextButton(onClick = callback, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.logout_cancel)) }
    }
}
