/*
 * Holds an event's live status, parsed by Gson, and lets it travel through an Android Parcel
 * between components. writeToParcel and Creator.createFromParcel must keep the same field order:
 * eventId, matchStatusId, a clock presence flag then the clock, both scores, then the period count
 * followed by each period. Changing the order or type in one side without the other misreads every
 * later field. toFullEventResult copies the status into a FullEventResult.
 */
package com.fenlabex.network.model.response.sportstatus

import android.os.Parcel
import android.os.Parcelable

import com.fenlabex.network.model.response.events.Clock
import com.fenlabex.network.model.response.events.Period
import com.fenlabex.network.model.response.fullevent.FullEventResult

import com.google.gson.annotations.SerializedName

data class SportStatus(
    @SerializedName("eventId") val eventId: Long,
    @SerializedName("matchStatusId") val matchStatusId: Long,
    @SerializedName("clock") val clock: Clock?,
    @SerializedName("team1Score") val team1Score: Int,
    @SerializedName("team2Score") val team2Score: Int,
    @SerializedName("periods") val periods: List<Period>,
) : Parcelable {

    /**
     * eventId is dropped; the other five fields are passed through as they are.
     */
    fun toFullEventResult(): FullEventResult {
        return FullEventResult(
            matchStatusId = matchStatusId,
            team1Score = team1Score,
            team2Score = team2Score,
            periods = periods,
            clock = clock
        )
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventId)
        dest.writeLong(matchStatusId)

        // Presence flag for the nullable clock, followed by its contents
        if (clock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            clock.writeToParcel(dest, flags)
        }

        dest.writeInt(team1Score)
        dest.writeInt(team2Score)

        // Count goes first so the reader knows how many Period blocks follow, e.g. two periods
        // write 2 and then two blocks.
        dest.writeInt(periods.size)
        periods.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<SportStatus> {
        override fun createFromParcel(parcel: Parcel): SportStatus {
            val eventId = parcel.readLong()
            val matchStatusId = parcel.readLong()

            // Reads the flag written before the clock: 0 means no clock, any other value means
            // clock data follows.
            val clock = if (parcel.readInt() == 0) null else Clock.CREATOR.createFromParcel(parcel)

            val team1Score = parcel.readInt()
            val team2Score = parcel.readInt()

            val periodsSize = parcel.readInt()
            // Capacity comes from the written count; a count of zero gives an empty list.
            val periods = ArrayList<Period>(periodsSize)
            for (i in 0 until periodsSize) {
                periods.add(Period.CREATOR.createFromParcel(parcel))
            }

            return SportStatus(
                eventId = eventId,
                matchStatusId = matchStatusId,
                clock = clock,
                team1Score = team1Score,
                team2Score = team2Score,
                periods = periods
            )
        }

        override fun newArray(size: Int): Array<SportStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SportStatus> = Creator()
    }
}
