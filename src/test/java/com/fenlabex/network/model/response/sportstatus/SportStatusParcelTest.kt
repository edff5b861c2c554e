/*
 * Round-trips SportStatus through an Android Parcel under Robolectric, with and without its
 * nullable clock. roundTrip writes the object, rewinds, reads it back through CREATOR and lets the
 * test compare with equals.
 */
package com.fenlabex.network.model.response.sportstatus

import android.os.Parcel
import com.fenlabex.network.model.response.events.Clock
import com.fenlabex.network.model.response.events.Period
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportStatusParcelTest {

    private fun roundTrip(status: SportStatus): SportStatus {
        val parcel = Parcel.obtain()
        try {
            status.writeToParcel(parcel, 0)
            // Reading starts at the current position, which sits at the end after writing, so the
            // parcel must be rewound first.
            parcel.setDataPosition(0)
            return SportStatus.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel to its pool even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun withClock() {
        val status = SportStatus(1L, 6L, Clock("45:00", true), 2, 1, listOf(Period(1, 2, 0), Period(2, 0, 1)))
        assertEquals(status, roundTrip(status))
    }

    @Test
    fun withoutClock() {
        // Covers the null clock and the empty period list.
        val status = SportStatus(2L, 0L, null, 0, 3, emptyList())
        assertEquals(status, roundTrip(status))
    }
}
