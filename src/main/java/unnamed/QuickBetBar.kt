/*
 * Shows the betslip bar from the betslip flow. It reads the current outcomes and draws nothing
 * when there are none. Otherwise it fills a plural string, keyed by the outcome count, with the
 * first outcome's odds in the chosen format.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import kotlinx.coroutines.flow.StateFlow

/** Home's betslip bar while the betslip holds outcomes: their number (a single one's odds in the chosen format); a tap opens the betslip. */
@Composable
fun QuickBetBar(betslip: StateFlow<BetslipState>, modifier: Modifier, onClick: () -> Unit) {
    val outcomes = betslip.collectAsState().value.betslip?.outcomes
    // Null and empty both draw nothing, so first() below never meets an empty list.
    if (outcomes.isNullOrEmpty()) return
    // Only the first outcome's odds are formatted; for example, three outcomes still pass the
    // first one's odds.
    val odds = oddsFormat().format(outcomes.first().effectiveOdd.toDouble())
    Text(
        LocalContext.current.resources.getQuantityString(R.plurals.sport_betslip_bar, outcomes.size, outcomes.size, odds),
        modifier.fillMaxWidth().background(MaterialTheme.colors.secondary).clickable(onClick = onClick).padding(16.dp),
        color = MaterialTheme.colors.onSecondary
    )
}
