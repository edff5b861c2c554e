/*
 * Enum of three constants that kotlinx can serialize and that pass through a Parcel as their name
 * string.
 */
package com.fenlabex.app.architecture.features.mixSearch.presentation.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
enum class DefaultSearchResultTab : Parcelable {
    CASINO,
    SPORT,
    TAB_WITH_MOST_RESULTS,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name rather than the ordinal means reordering the constants does not change
        // which constant a parcel restores; createFromParcel reverses this with valueOf.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultSearchResultTab> =
            object : Parcelable.Creator<DefaultSearchResultTab> {
                // Throws if the string is null or matches no current constant, for example after a
                // rename.
                override fun createFromParcel(source: Parcel): DefaultSearchResultTab =
                    valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<DefaultSearchResultTab?> = arrayOfNulls(size)
            }
    }
}
