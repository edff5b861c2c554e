/*
 * Pairs a title with a NavigationHint and carries the pair through Parcel, Java serialization and
 * kotlinx serialization. The parcel layout is positional: the title string first, then the hint's
 * name, read back in that same order.
 */
package com.fenlabex.app.architecture.features.start.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.NavigationHint

@kotlinx.serialization.Serializable
data class OnboardingButton(
    val title: String,
    val navigationHint: NavigationHint,
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The hint is stored by name, so createFromParcel can map it back with valueOf.
        dest.writeString(navigationHint.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingButton> =
            object : Parcelable.Creator<OnboardingButton> {
                // A null string fails at !!, and a hint name that no longer exists makes valueOf
                // throw IllegalArgumentException.
                override fun createFromParcel(source: Parcel): OnboardingButton =
                    OnboardingButton(source.readString()!!, NavigationHint.valueOf(source.readString()!!))

                override fun newArray(size: Int): Array<OnboardingButton?> = arrayOfNulls(size)
            }
    }
}
