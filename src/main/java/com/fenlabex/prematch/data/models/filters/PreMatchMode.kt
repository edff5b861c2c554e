/*
 * Lists the modes of the pre-match screen as one sealed type that both kotlinx.serialization and
 * Android parcels can carry. Today writes its parcel code, equality, hash and text form by hand,
 * while the other cases rely on @Parcelize and data class or data object rules.
 */
package com.fenlabex.prematch.data.models.filters

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.Mode

@Serializable
sealed class PreMatchMode : Parcelable {

    @Serializable
    class Today(
        val mode: Mode,
        val dateTime: Long,
    ) : PreMatchMode(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Today> = object : Parcelable.Creator<Today> {
                // Reads in the same order that writeToParcel writes, mode name then dateTime; an
                // unknown name makes valueOf throw.
                override fun createFromParcel(parcel: Parcel): Today = Today(
                    mode = Mode.valueOf(parcel.readString()!!),
                    dateTime = parcel.readLong(),
                )

                override fun newArray(size: Int): Array<Today?> = arrayOfNulls(size)
            }
        }

        /**
         * Combines the same two fields that equals compares, so equal instances give equal hashes.
         */
        override fun hashCode(): Int {
            var result = mode.hashCode()
            result = 31 * result + dateTime.hashCode()
            return result
        }

        /**
         * kotlin.Any is spelled out because the nested Any case shadows the plain name inside this
         * class.
         */
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Today) return false
            if (mode != other.mode) return false
            if (dateTime != other.dateTime) return false
            return true
        }

        override fun toString(): String {
            return "Today(mode=$mode, dateTime=$dateTime)"
        }

        /**
         * The mode is stored by its enum name, which createFromParcel turns back with valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(mode.name)
            writeLong(dateTime)
        }

        override fun describeContents(): Int = 0
    }

    @Serializable
    @Parcelize
    data class Calendar(
        val dateTime: Long,
    ) : PreMatchMode()

    /**
     * Each data object has one instance and no state, so two values of the same case are always
     * equal.
     */
    @Serializable
    @Parcelize
    data object LivePrematch : PreMatchMode()

    @Serializable
    @Parcelize
    data object FavouritesLeagues : PreMatchMode()

    @Serializable
    @Parcelize
    data object All : PreMatchMode()

    @Serializable
    @Parcelize
    data object Any : PreMatchMode()

    @Serializable
    @Parcelize
    data object LiveScreen : PreMatchMode()

    @Serializable
    @Parcelize
    data object MbodHotCombo : PreMatchMode()

    @Serializable
    @Parcelize
    data object BetBuilder : PreMatchMode()

    @Serializable
    @Parcelize
    data object Outright : PreMatchMode()

    @Serializable
    @Parcelize
    data object TopEvents : PreMatchMode()

    @Serializable
    @Parcelize
    data object TopLeagues : PreMatchMode()

    @Serializable
    @Parcelize
    data object OddsBooster : PreMatchMode()
}
