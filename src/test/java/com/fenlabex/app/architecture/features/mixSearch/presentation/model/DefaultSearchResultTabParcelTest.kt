/*
 * Checks that DefaultSearchResultTab round-trips through an Android Parcel. Every entry is written
 * in reverse order into one parcel and must read back in that same order through CREATOR. A single
 * entry must be written as its name string. Robolectric supplies the Parcel implementation.
 */
package com.fenlabex.app.architecture.features.mixSearch.presentation.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultSearchResultTabParcelTest {

    @Test
    fun everyTabReadsBackAsItselfInSequence() {
        val parcel = Parcel.obtain()
        try {
            // Reversing the entries means a reader that returned values in declaration order,
            // rather than from the parcel, would fail the comparison.
            val tabs = DefaultSearchResultTab.entries.reversed()
            tabs.forEach { it.writeToParcel(parcel, 0) }
            // Writing leaves the position at the end of the data, so without this rewind the reads
            // would start past everything written.
            parcel.setDataPosition(0)

            assertEquals(tabs, tabs.map { DefaultSearchResultTab.CREATOR.createFromParcel(parcel) })
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun tabIsWrittenByName() {
        val parcel = Parcel.obtain()
        try {
            DefaultSearchResultTab.SPORT.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)

            assertEquals("SPORT", parcel.readString())
        } finally {
            parcel.recycle()
        }
    }
}
