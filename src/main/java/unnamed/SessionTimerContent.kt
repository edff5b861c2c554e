/*
 * Draws the session timer row from the controller's text states, so each update of those states
 * redraws it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlabex.bet20.R

/** The sticky timer bar: the session's length, and the clock when the time overlay is on. */
@Composable
fun SessionTimerContent(controller: SessionTimerController, isTimeOverlayEnabled: Boolean, variant: Int) {
    // A mostly opaque black strip with 16dp between its texts.
    Row(
        modifier = Modifier.background(Color(0xCC000000)).padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The elapsed time is put into the game_session_time string resource.
        Text(
            text = stringResource(R.string.game_session_time, controller.timeText.value),
            color = Color.White,
            fontSize = 13.sp
        )
        // The controller fills the clock text only when its own feature flag is on, so this text
        // can be empty.
        if (isTimeOverlayEnabled) {
            Text(text = controller.clockText.value, color = Color.White, fontSize = 13.sp)
        }
    }
}
