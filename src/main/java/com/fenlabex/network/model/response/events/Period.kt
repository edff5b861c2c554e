/*
 * A period's number and both teams' scores, read from JSON and parceled by hand as three ints.
 * writeToParcel and Creator.createFromParcel must use the same order (number, team1Score,
 * team2Score); swapping either side would mix up the scores without raising any error.
 */
package com.fenlabex.network.model.response.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("number") val number: Int,
    @SerializedName("team1Score") val team1Score: Int,
    @SerializedName("team2Score") val team2Score: Int,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
        dest.writeInt(team1Score)
        dest.writeInt(team2Score)
    }

    class Creator : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel): Period {
            return Period(
                number = parcel.readInt(),
                team1Score = parcel.readInt(),
                team2Score = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Period> = Creator()
    }
}
