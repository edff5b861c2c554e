/*
 * Checks that toggling an outcome on BetslipViewModel adds it the first time and removes it the
 * second, keeping the other picks in order, and that the betslip becomes null once its last pick
 * is gone.
 */
package unnamed

import com.fenlabex.coupon.domain.data.CouponOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BetslipViewModelTest {
    /**
     * Every outcome here has outcome id 1 and market id 1, so only the event and the specifiers
     * tell the picks apart.
     */
    private fun outcome(event: Long, specifiers: String? = null) = CouponOutcome(
        outcomeId = 1, marketId = 1, eventId = event, rawSpecifiers = specifiers, outcomeType = 0,
        oddAmount = 2f, boostedOddAmount = null, isBetBuilder = false
    )

    @Test
    fun anOutcomeTappedGoesInAndTappedAgainComesOut() {
        val betslip = BetslipViewModel()
        betslip.toggle(outcome(1))
        betslip.toggle(outcome(2))
        // The same outcome on another line of the market is another pick.
        betslip.toggle(outcome(1, "total=2.5"))
        assertEquals(3, betslip.currentState.betslip!!.outcomes.size)
        betslip.toggle(outcome(1))
        assertEquals(listOf(2L to "", 1L to "total=2.5"), betslip.currentState.betslip!!.outcomes.map { it.eventId to it.specifiers.value })
        betslip.toggle(outcome(2))
        betslip.toggle(outcome(1, "total=2.5"))
        assertNull(betslip.currentState.betslip)
    }
}
