package unnamed

import androidx.lifecycle.ViewModel
import com.fenlabex.coupon.domain.data.CouponOutcome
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

    /** Puts the outcome into the betslip, or takes it out when it is there; an emptied betslip is none. */
    fun toggle(outcome: CouponOutcome) {
        val betslip = currentState.betslip
        val outcomes = betslip?.outcomes.orEmpty()
        val rest = outcomes.filterNot { it.isSameOutcome(outcome) }
        update(
            when {
                rest.size == outcomes.size -> Betslip(outcomes + outcome, betslip?.type ?: 0)
                rest.isEmpty() -> null
                else -> betslip!!.copy(outcomes = rest)
            }
        )
    }

    fun openBetslip() {
        openRequests.trySend(Unit)
    }
}

/** The same outcome of the same market (with its specifiers) of the same event. */
fun CouponOutcome.isSameOutcome(other: CouponOutcome): Boolean =
    eventId == other.eventId && marketId == other.marketId && outcomeId == other.outcomeId && specifiers == other.specifiers
