/*
 * Pairs a BackgroundType with a url string and carries the pair through Parcel, Java serialization
 * and kotlinx serialization. writeToParcel and CREATOR must agree on the field order: the type
 * name first, then the url.
 */
package com.fenlabex.app.architecture.features.start.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.BackgroundType

@kotlinx.serialization.Serializable
data class OnboardingBackground(
    val type: BackgroundType,
    val url: String,
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes in as its name, so that valueOf can restore it on the read side.
        dest.writeString(type.name)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingBackground> =
            object : Parcelable.Creator<OnboardingBackground> {
                // The !! turns a missing string into a NullPointerException, and an unknown type
                // name makes valueOf throw IllegalArgumentException.
                override fun createFromParcel(source: Parcel): OnboardingBackground =
                    OnboardingBackground(BackgroundType.valueOf(source.readString()!!), source.readString()!!)

                override fun newArray(size: Int): Array<OnboardingBackground?> = arrayOfNulls(size)
            }
    }
}
