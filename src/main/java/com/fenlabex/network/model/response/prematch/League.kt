/*
 * Holds one league of a sport as parsed from a network response, with Gson field names for
 * sport_id and the top flags, and lets it travel between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order and with the same types.
 */
package com.fenlabex.network.model.response.prematch

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
data class League(
    val id: Long = 0L,
    val name: String? = "",
    @SerializedName("sport_id")
    val sportId: Long = 0L,
    val sportCategoryId: Long = 0L,
    val countEvents: Int = 0,
    val countEventsLine: Int = 0,
    val countEventsLive: Int = 0,
    val hasOutrights: Boolean,
    @SerializedName("isTop")
    val isTopPr: Int = 0,
    @SerializedName("isTopLive")
    val isTopPrLive: Int = 0,
    val order: Int = 0,
    val selected: Boolean = false,
    var flagURL: String? = null,
    val flagCode: String? = null,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<League> = object : Parcelable.Creator<League> {
            // Reads the fourteen values by position in the order writeToParcel writes them, so
            // adding or reordering a field means changing both, or every later value shifts.
            // Booleans come back true for any nonzero int.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                League(
                    readLong(),
                    readString(),
                    readLong(),
                    readLong(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<League?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0, so selected set to true writes 1. The nullable strings name,
     * flagURL and flagCode are written with writeString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeLong(sportId)
        writeLong(sportCategoryId)
        writeInt(countEvents)
        writeInt(countEventsLine)
        writeInt(countEventsLive)
        writeInt(if (hasOutrights) 1 else 0)
        writeInt(isTopPr)
        writeInt(isTopPrLive)
        writeInt(order)
        writeInt(if (selected) 1 else 0)
        writeString(flagURL)
        writeString(flagCode)
    }
}
