/*
 * Round-trips a PreMatchMode.Today, which holds a Mode and a Long, through an Android Parcel. The
 * parcel is rewound before reading through CREATOR and is recycled in finally.
 */
package com.fenlabex.prematch.data.models.filters

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Mode

@RunWith(RobolectricTestRunner::class)
class PreMatchModeParcelTest {

    @Test
    fun todayRoundTrip() {
        val today = PreMatchMode.Today(Mode.TOMORROW, 1_700_000_000_000L)
        val parcel = Parcel.obtain()
        try {
            today.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(today, PreMatchMode.Today.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
