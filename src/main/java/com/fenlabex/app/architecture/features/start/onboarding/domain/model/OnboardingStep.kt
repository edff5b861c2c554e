/*
 * Describes one step as a background, an optional primary button, a text and an integer duration.
 * It parcels the background and the button by handing them to OnboardingBackground and
 * OnboardingButton. The write order is background, button flag and button, text, then duration.
 * This must match the read order in CREATOR, because Parcel fields are positional.
 */
package com.fenlabex.app.architecture.features.start.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

@kotlinx.serialization.Serializable
data class OnboardingStep(
    val background: OnboardingBackground,
    val primaryButton: OnboardingButton?,
    val text: String,
    val duration: Int,
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        background.writeToParcel(dest, flags)
        // A nullable child cannot be written on its own, so an int flag comes first. For a present
        // button the flag is 1, followed by the button's title and hint strings.
        if (primaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryButton.writeToParcel(dest, flags)
        }
        dest.writeString(text)
        dest.writeInt(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingStep> =
            object : Parcelable.Creator<OnboardingStep> {
                // Kotlin evaluates constructor arguments left to right, which keeps these reads in
                // the same order as the writes in writeToParcel.
                override fun createFromParcel(source: Parcel): OnboardingStep =
                    OnboardingStep(
                        OnboardingBackground.CREATOR.createFromParcel(source),
                        // a leading 0 marks a missing primary button
                        if (source.readInt() == 0) null else OnboardingButton.CREATOR.createFromParcel(source),
                        source.readString()!!,
                        source.readInt(),
                    )

                override fun newArray(size: Int): Array<OnboardingStep?> = arrayOfNulls(size)
            }
    }
}
