/*
 * Draws a full-screen Compose reality check with the overlay's title, its message filled with the
 * formatted time played, and two buttons. Continue hides the activity's limits screen view, sends
 * LimitsClosedAction to the view model and then hides the system bars again. Leave finishes the
 * game activity.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.bet20.R

/** The limits screen: a reality check with the time played; the player goes on or leaves. */
@Composable
fun TimeOverlayContent(activity: GameActivity, timeOverlay: TimeOverlay, formattedTime: FormattedTime, variant: Int) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF1E2530)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(timeOverlay.title), color = Color.White, fontSize = 22.sp)
        // The formatted time's text fills the message string's format argument.
        Text(
            text = stringResource(timeOverlay.message, formattedTime.text),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        // The limits screen view is hidden directly here. The view model is only told afterwards,
        // through LimitsClosedAction, and the system bars are hidden again last.
        Button(
            onClick = {
                activity.binding.casinoLimitsScreen.visibility = View.GONE
                activity.viewModel().onAction(LimitsClosedAction)
                activity.hideSystemBars()
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.game_continue))
        }
        // Leave ends the whole activity, not just the overlay.
        OutlinedButton(onClick = { activity.finish() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.game_leave))
        }
    }
}
