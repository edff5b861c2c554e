/*
 * Shows the quick-bet sheet for the betslip's only outcome. The presenter is attached once, to the
 * activity's ScreenState and to a view model taken from the activity. The outcome's name is loaded
 * whenever the outcome changes. The stake input, the possible win, the result and the place button
 * all read the presenter's state, while the stake input's and the button's actions go to model.
 */
package Bh

import Gc.ScreenState
import Me.StateHolder
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.betslip.domain.SINGLE
import com.fenlabex.app.architecture.features.betslip.domain.possibleWin
import com.fenlabex.app.architecture.features.betslip.presentation.BetAction
import com.fenlabex.app.architecture.features.betslip.presentation.BetResult
import com.fenlabex.app.architecture.features.betslip.presentation.PlaceBetButton
import com.fenlabex.app.architecture.features.betslip.presentation.StakeInput
import com.fenlabex.app.architecture.features.betslip.presentation.money
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.Sheet
import unnamed.findActivity
import unnamed.oddsFormat

/** The quick bet: Home's single outcome with its odds, a stake and what it may win, and one tap to place it. */
@Composable
fun DialogContent(model: (Any) -> Unit, presenter: StateHolder) {
    val activity = LocalContext.current.findActivity()
    val store: ScreenState = koinViewModel()
    // remember with no keys runs attach only on the first composition, not on every recomposition.
    remember { presenter.attach(store, activity.getViewModel()) }
    // singleOrNull gives null when the betslip has no outcome or more than one. That hides the
    // outcome rows, but BetResult and the button still show.
    val outcome = presenter.betslip.uiState.collectAsState().value.betslip?.outcomes?.singleOrNull()
    // Keyed by the outcome, so names load again only when a different outcome arrives.
    LaunchedEffect(outcome) { outcome?.let { presenter.loadNames(listOf(it)) } }
    Sheet(stringResource(R.string.bet_quick)) {
        outcome?.let {
            Text("${presenter.names[it].orEmpty()} @ ${oddsFormat().format(it.effectiveOdd.toDouble())}")
            StakeInput(presenter, model)
            // The win for a single bet on this one outcome at the current stake. The currency
            // stays empty until an account is known.
            Text(stringResource(R.string.bet_possible_win, money(possibleWin(SINGLE, listOf(it), presenter.stakeAmount)), presenter.account.value?.currency.orEmpty()))
        }
        BetResult(presenter)
        // A tap sends BetAction.Place to model rather than calling the presenter directly.
        PlaceBetButton(presenter.sending.value) { model(BetAction.Place) }
    }
}
