package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow

/** The betslip Home shows a bar for: its outcomes, and the requests to open it. */
class BetslipViewModel : ViewModel() {
    private val state = MutableStateFlow(BetslipState())
    val uiState: StateFlow<BetslipState> = state
    val currentState: BetslipState get() = state.value

    /** Each change of the betslip after the first state. */
    val effects: Flow<BetslipState> = state.drop(1)

    private val openRequests = Channel<Unit>(Channel.CONFLATED)
    val openBetslipRequests: Flow<Unit> = openRequests.receiveAsFlow()

    fun update(betslip: Betslip?) {
        state.value = BetslipState(betslip)
    }

    fun openBetslip() {
        openRequests.trySend(Unit)
    }
}
