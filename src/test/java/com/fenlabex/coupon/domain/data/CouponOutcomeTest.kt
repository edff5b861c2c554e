/*
 * Checks the values derived from CouponOutcome. The outcome helper fixes the ids (outcome 1,
 * market 2, event 3, event type 4, outcome type 5), so only the odds and the specifiers vary
 * between cases.
 */
package com.fenlabex.coupon.domain.data

import com.fenlabex.network.model.response.coupon.Specifiers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.EventKey

class CouponOutcomeTest {

    private fun outcome(odd: Float?, boosted: Float?, specifiers: String? = null) = CouponOutcome(
        outcomeId = 1, marketId = 2, eventId = 3, eventType = 4, rawSpecifiers = specifiers,
        outcomeType = 5, oddAmount = odd, boostedOddAmount = boosted, isBetBuilder = false,
    )

    @Test
    fun effectiveOddPrefersBoostedThenRegularThenOne() {
        // Precedence: boosted 2.5 beats regular 1.5; with no boost the regular 1.5 is used; with
        // neither, 1f.
        assertEquals(2.5f, outcome(1.5f, 2.5f).effectiveOdd)
        assertEquals(1.5f, outcome(1.5f, null).effectiveOdd)
        assertEquals(1f, outcome(null, null).effectiveOdd)
    }

    @Test
    fun specifiersWrapRawValueAndNullBecomesEmpty() {
        assertEquals(Specifiers("total=2.5"), outcome(1f, null, "total=2.5").specifiers)
        // A null raw value becomes Specifiers("") rather than null.
        assertEquals(Specifiers(""), outcome(1f, null, null).specifiers)
    }

    @Test
    fun secondaryConstructorsStoreSpecifiersAndReorderIds() {
        // The secondary constructor takes the ids in another order: the test expects its fourth
        // argument (1L) as outcomeId and its third (2L) as marketId.
        val o = CouponOutcome(3L, 4, 2L, 1L, 5, Specifiers("hcp=1"), 1.2f, null, false, true)
        assertEquals(1L, o.outcomeId)
        assertEquals(2L, o.marketId)
        assertEquals("hcp=1", o.specifiers.value)
        assertTrue(o.isSynced)
        assertFalse(o.isHadToAccept)
    }

    @Test
    fun eventKeyMatchesOnIdAndType() {
        val o = outcome(1f, null)
        // The key is built from eventId 3 and eventType 4, and a match needs both parts to be
        // equal.
        assertEquals(EventKey(3, 4), o.eventKey)
        assertTrue(o.matchesEventKey(EventKey(3, 4)))
        assertFalse(o.matchesEventKey(EventKey(3, 0)))
        assertFalse(o.matchesEventKey(EventKey(9, 4)))
    }
}
