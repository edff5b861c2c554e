package com.fenlabex.mybets.socket.data.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamsScoresParcelTest {

    @Test
    fun missingAndPresentScoresReadBackInOrder() {
        val scores = listOf(TeamsScores(null, 2), TeamsScores(3, null), TeamsScores(0, 1))
        val parcel = Parcel.obtain()
        try {
            scores.forEach { it.writeToParcel(parcel, 0) }
            parcel.setDataPosition(0)

            assertEquals(scores, scores.map { TeamsScores.CREATOR.createFromParcel(parcel) })
        } finally {
            parcel.recycle()
        }
    }
}
