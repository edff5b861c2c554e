/*
 * Composes the game screen's overlays, chosen by an index from the activity. The overlays are the
 * exit confirmation, a clock with elapsed session time, the loading or error placeholder, and the
 * session summary sheet. The exit confirmation and the summary read the view model's state and
 * answer with GameActions. The session info polls the time provider every second. The placeholder
 * renders the texts and callbacks held in the activity's overlayState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.bet20.R
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The game screen's compose views: 0 exit confirmation, 1 session info (time overlay),
 * 4 placeholder, 11 session summary sheet.
 */
@Composable
fun GameActivityContent(activity: GameActivity, index: Int) {
    // Any index other than 0, 1, 4 or 11 composes nothing.
    when (index) {
        0 -> ExitConfirmation(activity)
        1 -> SessionInfo(activity)
        4 -> Placeholder(activity)
        11 -> SessionSummary(activity)
    }
}

@Composable
private fun ExitConfirmation(activity: GameActivity) {
    val viewModel = activity.viewModel()
    val state by viewModel.uiState.collectAsState()
    // Returning early removes the dialog from composition whenever the status is not CONFIRMING.
    if (state.exitStatus != ExitStatus.CONFIRMING) return
    // Tapping outside or pressing back counts as a cancel, the same as the stay button.
    AlertDialog(
        onDismissRequest = { viewModel.onAction(ExitCancelledAction) },
        title = { Text(text = stringResource(R.string.game_exit_title)) },
        text = { Text(text = stringResource(R.string.game_exit_message)) },
        confirmButton = {
            TextButton(onClick = { viewModel.onAction(ExitConfirmedAction) }) {
                Text(text = stringResource(R.string.game_leave))
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.onAction(ExitCancelledAction) }) {
                Text(text = stringResource(R.string.game_stay))
            }
        }
    )
}

@Composable
private fun SessionInfo(activity: GameActivity) {
    // The providers must be these concrete types, or the cast fails.
    val timeProvider = activity.timeProvider.value as TimeProviderImpl
    val userSession = activity.userSessionProvider.value as UserSessionProvider
    // Holds the current time, so each tick recomposes both texts below.
    val now = remember { mutableLongStateOf(timeProvider.now()) }
    LaunchedEffect(Unit) {
        // Ticks once a second until the composable leaves composition, which cancels the effect.
        while (true) {
            delay(1000)
            now.longValue = timeProvider.now()
        }
    }
    // The formatter is created once per composition and uses the device locale.
    val clock = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    Column(
        modifier = Modifier.background(Color(0xCC000000)).padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Text(text = clock.format(Date(now.longValue)), color = Color.White, fontSize = 16.sp)
        // Elapsed time is now minus the session start. For example, 3,725,000 ms shows 01:02:05,
        // and a negative difference shows 00:00:00.
        Text(
            text = stringResource(R.string.game_session_time, FormattedTime.of(now.longValue - userSession.sessionStart).text),
            color = Color.White,
            fontSize = 12.sp
        )
    }
}

@Composable
private fun Placeholder(activity: GameActivity) {
    val overlay = activity.overlayState.value
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF1E2530)),
        contentAlignment = Alignment.Center
    ) {
        // Without an overlay, only the empty background is drawn.
        if (overlay == null) return@Box
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (overlay.isLoading) CircularProgressIndicator(color = Color.White)
            Text(text = stringResource(overlay.title), color = Color.White, fontSize = 18.sp)
            // A message resource id of 0 means there is no message.
            if (overlay.message != 0) Text(text = stringResource(overlay.message), color = Color.White)
            overlay.details?.let { Text(text = it, color = Color.White) }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val secondary = overlay.onSecondaryAction
                // The secondary button needs both a callback and a non-zero label.
                if (secondary != null && overlay.secondaryActionText != 0) {
                    TextButton(onClick = secondary) {
                        Text(text = stringResource(overlay.secondaryActionText), color = Color.White)
                    }
                }
                // The primary action button is always shown whenever an overlay exists.
                Button(onClick = { overlay.onAction() }) {
                    Text(text = stringResource(overlay.actionText))
                }
            }
        }
    }
}

@Composable
private fun SessionSummary(activity: GameActivity) {
    val viewModel = activity.viewModel()
    val summary by viewModel.sessionSummary.state.collectAsState()
    // A null summary composes nothing, which hides the sheet.
    val session = summary ?: return
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x99000000)),
        contentAlignment = Alignment.BottomCenter
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (session.isTitled) {
                    Text(text = stringResource(R.string.game_summary_title), style = MaterialTheme.typography.h6)
                }
                // Seconds are turned into milliseconds for FormattedTime. For example, 90.5 s
                // becomes 90,500 ms and shows 00:01:30.
                SummaryRow(R.string.game_summary_time, FormattedTime.of((session.sessionTimeSeconds * 1000).toLong()).text)
                SummaryRow(R.string.game_summary_bets, GameViewModel.formatAmount(session.currentBetAmount))
                SummaryRow(R.string.game_summary_wins, GameViewModel.formatAmount(session.currentWinAmount))
                SummaryRow(R.string.game_summary_result, GameViewModel.formatAmount(session.netProfit))
                // Closing is only reported as SummaryClosedAction; the sheet stays until the
                // summary state becomes null.
                Button(onClick = { viewModel.onAction(SummaryClosedAction) }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.game_close))
                }
            }
        }
    }
}

@Composable
private fun SummaryRow(label: Int, value: String) {
    // The label sits at the left edge and the value at the right.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = stringResource(label))
        Text(text = value)
    }
}
