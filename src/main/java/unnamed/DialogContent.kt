/*
 * Draws one casino dialog as a card centred over a full-screen backdrop. The card shows a title
 * and message from string resources, optional details text, and a single right-aligned button.
 * Limit dialogs label that button "leave" and all others "OK". In every case the button only calls
 * onDismiss, so the caller decides what dismissal does.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.bet20.R

/** A queued casino dialog over the game; its button calls [onDismiss]. */
@Composable
fun DialogContent(dialog: CasinoDialog, activity: GameActivity, onDismiss: () -> Any?, variant: Int) {
    // The box fills the screen, so it covers the content underneath while the dialog is up.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x99000000)),
        contentAlignment = Alignment.Center
    ) {
        Card(modifier = Modifier.padding(24.dp).fillMaxWidth()) {
            Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = stringResource(dialog.title), style = MaterialTheme.typography.h6)
                Text(text = stringResource(dialog.message), style = MaterialTheme.typography.body1)
                // Empty details are skipped, so no blank text adds to the column spacing.
                if (dialog.details.isNotEmpty()) {
                    Text(text = dialog.details, style = MaterialTheme.typography.body2)
                }
                val button = if (dialog is LimitDialog) R.string.game_leave else R.string.game_ok
                // The lambda discards onDismiss's result to fit onClick's Unit signature.
                Button(onClick = { onDismiss() }, modifier = Modifier.align(Alignment.End)) {
                    Text(text = stringResource(button))
                }
            }
        }
    }
}
