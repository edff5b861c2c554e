/*
 * Tests SportApiStatuses as an immutable lookup. fromSnapshot takes the set of ids with live odds
 * on and one global live-bets flag. The with* methods layer per-id overrides on top and return new
 * instances, or the same one when nothing changes. statusOf reads the combined result, and gives
 * null when nothing is known or the id is not positive.
 */
package com.fenlabex.network.model.feedstatus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class SportApiStatusesTest {

    @Test
    fun nothingKnownGivesNullAndNonPositiveIdsAreAbsent() {
        assertNull(SportApiStatuses().statusOf(1))
        val statuses = SportApiStatuses.fromSnapshot(setOf(1, 0), liveBetsEnabled = true)
        // Id 0 is in the snapshot yet still reads null, as does a null id.
        assertNull(statuses.statusOf(0))
        assertNull(statuses.statusOf(null))
    }

    @Test
    fun snapshotSetDecidesLiveOddsAndUnknownFieldsReadTrue() {
        val statuses = SportApiStatuses.fromSnapshot(setOf(1), liveBetsEnabled = false)
        // Id 1 is in the set, so its live odds are on; id 2 is not, so they are off; feedIsUp
        // reads true when no feed status was given.
        assertEquals(SportApiStatus(feedIsUp = true, liveBetsEnabled = false, liveOddsEnabled = true), statuses.statusOf(1))
        assertEquals(SportApiStatus(feedIsUp = true, liveBetsEnabled = false, liveOddsEnabled = false), statuses.statusOf(2))
    }

    @Test
    fun overrideWinsOverSnapshot() {
        val statuses = SportApiStatuses.fromSnapshot(setOf(1), liveBetsEnabled = true)
            .withLiveOddsStatus(1, false)
            .withFeedStatus(2, false)
        // Overrides win: id 1's live odds turn off despite the snapshot, and id 2's feed is
        // reported down.
        assertEquals(false, statuses.statusOf(1)!!.liveOddsEnabled)
        assertEquals(false, statuses.statusOf(2)!!.feedIsUp)
    }

    @Test
    fun unchangedInputReturnsSameInstance() {
        val statuses = SportApiStatuses.fromSnapshot(setOf(1), liveBetsEnabled = true).withFeedStatus(2, true)
        // Re-applying values already in effect, or giving id -1, returns the very same instance.
        assertSame(statuses, statuses.withLiveOddsStatus(1, true))
        assertSame(statuses, statuses.withFeedStatus(2, true))
        assertSame(statuses, statuses.withLiveBetsStatus(true))
        assertSame(statuses, statuses.withFeedStatus(-1, false))
    }
}
