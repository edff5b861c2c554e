/*
 * Draws the blocked-account screen. Its support button appears only when the app config has a
 * support url. Signing out is the view model's job: it clears the tokens, then navigates to login.
 */
package com.fenlabex.app.architecture.features.start.block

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

/** Says the account is blocked; support, or sign in with another account. */
@Composable
fun AccountBlockedContent(viewModel: AccountBlockedIdViewModel) {
    val context = LocalContext.current
    ScreenColumn(PaddingValues()) {
        Text(stringResource(R.string.yourAccountIsBlocked), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.accountIsBlocked))
        // No button is drawn while the config is null or has no support url.
        rememberAppConfig()?.supportUrl?.let { url -> Button(onClick = { context.openUrl(url) }) { Text(stringResource(R.string.start_support)) } }
        TextButton(onClick = viewModel::signOut) { Text(stringResource(R.string.account_blocked_sign_out)) }
    }
}
