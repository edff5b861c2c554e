/*
 * Fetches a placed bet's share code and shows it with share and copy buttons. The buttons pass a
 * ShareBetCode or CopyBetCode action to onAction. The effect registers a handler on the screen
 * state that turns these actions into a system share chooser, or a clipboard copy followed by a
 * "copied" note, and then requests the code. Without a config nothing is requested.
 */
package com.fenlabex.app.architecture.features.bet_share

import Gc.ScreenState
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import betshare.BetShareConfig
import com.fenlabex.app.R
import messages.message
import messages.serverError
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ui.Sheet
import unnamed.BetApi

/** The share dialog's actions on the bet's share code. */
data class ShareBetCode(val code: String)
data class CopyBetCode(val code: String)

/** A placed bet's share code from the server, to share with another app or copy. */
@Composable
fun AppShareContent(betShareConfig: BetShareConfig?, onAction: (Any) -> Unit) {
    val context = LocalContext.current
    val screen: ScreenState = koinViewModel()
    val api = koinInject<BetApi>()
    var code by remember { mutableStateOf<String?>(null) }
    var note by remember { mutableStateOf<String?>(null) }
    /**
     * Read during composition, because stringResource can't be called inside the effect's
     * coroutine.
     */
    val copied = stringResource(R.string.bet_copied)
    /**
     * Keyed on betShareConfig, so a different bet restarts the effect and fetches its code again.
     */
    LaunchedEffect(betShareConfig) {
        screen.handleActionsWith { action ->
            when (action) {
                is ShareBetCode -> context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.code), null))
                is CopyBetCode -> {
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, action.code))
                    note = copied
                }
            }
        }
        betShareConfig ?: return@LaunchedEffect
        // On failure the note shows the server's error message, or else the exception's own
        // message; code stays null, so no buttons appear.
        runCatching { api.shareBet(betShareConfig.betId).code }.onSuccess { code = it }.onFailure { note = it.serverError().message() ?: it.message }
    }
    Sheet(stringResource(R.string.bet_share_title)) {
        code?.let {
            Text(it)
            Button({ onAction(ShareBetCode(it)) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bet_share)) }
            Button({ onAction(CopyBetCode(it)) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bet_copy)) }
        }
        note?.let { Text(it) }
    }
}
