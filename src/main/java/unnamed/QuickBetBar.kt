package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import kotlinx.coroutines.flow.StateFlow

/** Home's quick betslip bar, while Home shows it: the single outcome's odds in the chosen format; a tap opens the betslip. */
@Composable
fun QuickBetBar(isVisible: StateFlow<Boolean>, betslip: StateFlow<BetslipState>, modifier: Modifier, onClick: () -> Unit) {
    val visible by isVisible.collectAsState()
    val outcome = betslip.collectAsState().value.betslip?.outcomes?.singleOrNull()
    if (!visible || outcome == null) return
    Text(
        stringResource(R.string.sport_betslip_bar, oddsFormat().format(outcome.effectiveOdd.toDouble())),
        modifier.fillMaxWidth().background(MaterialTheme.colors.secondary).clickable(onClick = onClick).padding(16.dp),
        color = MaterialTheme.colors.onSecondary
    )
}
