/*
 * Tests ConnectionAvailability. A default instance knows nothing and reads UNKNOWN for every id.
 * fromSnapshot marks the listed positive ids UP and every other positive id DOWN. withStatus
 * returns an updated copy, or the same instance when nothing would change.
 */
package com.fenlabex.socket.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ConnectionAvailabilityTest {

    /**
     * The snapshot includes 0 and -1, which are ignored and still read UNKNOWN.
     */
    private val known = ConnectionAvailability.fromSnapshot(setOf(3, 0, -1, 7))

    @Test
    fun unknownStateOrBadIdReadsUnknown() {
        assertEquals(ConnectionStatus.UNKNOWN, ConnectionAvailability().statusOf(3))
        assertEquals(ConnectionStatus.UNKNOWN, known.statusOf(null))
        assertEquals(ConnectionStatus.UNKNOWN, known.statusOf(0))
        assertEquals(ConnectionStatus.UNKNOWN, known.statusOf(-1))
    }

    @Test
    fun snapshotGivesUpForListedIdsAndDownForOthers() {
        assertEquals(ConnectionStatus.UP, known.statusOf(3))
        assertEquals(ConnectionStatus.UP, known.statusOf(7))
        assertEquals(ConnectionStatus.DOWN, known.statusOf(5))
        // An empty snapshot is still known data, so unlisted ids read DOWN rather than UNKNOWN.
        assertEquals(ConnectionStatus.DOWN, ConnectionAvailability.fromSnapshot(emptySet()).statusOf(5))
    }

    @Test
    fun withStatusMovesAnIdUpAndDown() {
        val up = known.withStatus(5, ConnectionStatus.UP)
        assertEquals(ConnectionStatus.UP, up.statusOf(5))

        val down = up.withStatus(3, ConnectionStatus.DOWN)
        assertEquals(ConnectionStatus.DOWN, down.statusOf(3))
        assertEquals(ConnectionStatus.UP, down.statusOf(7))
    }

    @Test
    fun withStatusKeepsTheSameInstanceWhenNothingChanges() {
        val unknownState = ConnectionAvailability()
        // Each same-instance case: an unknown state ignores updates, UNKNOWN is not applied, id 0
        // is ignored, and 3 is already UP and 5 already DOWN.
        assertSame(unknownState, unknownState.withStatus(3, ConnectionStatus.UP))
        assertSame(known, known.withStatus(3, ConnectionStatus.UNKNOWN))
        assertSame(known, known.withStatus(0, ConnectionStatus.DOWN))
        assertSame(known, known.withStatus(3, ConnectionStatus.UP))
        assertSame(known, known.withStatus(5, ConnectionStatus.DOWN))
    }
}
