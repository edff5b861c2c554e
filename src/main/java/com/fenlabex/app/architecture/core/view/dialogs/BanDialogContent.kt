/*
 * Shows an account-status sheet whose title and 48 dp icon come from the given resources. A
 * full-width button hands the click to the support callback.
 */
package com.fenlabex.app.architecture.core.view.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callbacks.SupportClickCallback
import com.fenlabex.app.R
import ui.Sheet

/** The account's status: its icon and title, and the way to support. */
@Composable
fun BanDialogContent(onSupportClick: SupportClickCallback, titleRes: Int, iconRes: Int) {
    Sheet(stringResource(titleRes)) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
        // The callback's method serves as the click handler, so each tap calls onSupportClick
        // once; the button's label stays the same whatever the status.
        Button(onClick = onSupportClick::onSupportClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.start_support)) }
    }
}
