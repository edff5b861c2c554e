/*
 * A match clock read from JSON and written to and read from a Parcel by hand. writeToParcel and
 * Creator.createFromParcel must keep the same order, matchTime then stopped, with the Boolean
 * stored as an int: 1 for true and 0 for false.
 */
package com.fenlabex.network.model.response.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Clock(
    @SerializedName("matchTime") val matchTime: String?,
    @SerializedName("stopped") val stopped: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchTime)
        dest.writeInt(if (stopped) 1 else 0)
    }

    class Creator : Parcelable.Creator<Clock> {
        override fun createFromParcel(parcel: Parcel): Clock {
            return Clock(
                matchTime = parcel.readString(),
                stopped = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Clock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Clock> = Creator()
    }
}
