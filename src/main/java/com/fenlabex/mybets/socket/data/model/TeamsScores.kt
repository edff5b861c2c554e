/*
 * Holds two optional team scores that are serializable and Parcelable. Each score is written to
 * the parcel as a presence flag, followed by the value only when present, so whatever reads the
 * parcel must take the same flag-then-value pairs in the same order.
 */
package com.fenlabex.mybets.socket.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class TeamsScores(val team1Score: Int?, val team2Score: Int?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null score writes only flag 0, and a present score writes 1 and then the value. For
        // example, team1Score 2 with team2Score null writes the ints 1, 2, 0.
        if (team1Score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(team1Score)
        }
        if (team2Score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(team2Score)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamsScores> = ModelParcelCreator(4)
    }
}
