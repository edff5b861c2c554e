/*
 * Holds an ordered list of OnboardingStep entries, defaulting to empty, and parcels it as a count
 * followed by each step. Each step writes and reads itself, so reading back depends on the count
 * and on every step consuming exactly the bytes it wrote.
 */
package com.fenlabex.app.architecture.features.start.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

@kotlinx.serialization.Serializable
data class OnboardingConfigDomain(
    val steps: List<OnboardingStep> = emptyList(),
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many steps to read; an empty list writes only
        // 0.
        dest.writeInt(steps.size)
        steps.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingConfigDomain> =
            object : Parcelable.Creator<OnboardingConfigDomain> {
                override fun createFromParcel(source: Parcel): OnboardingConfigDomain {
                    val size = source.readInt()
                    // Presized to the count that was read, so for 3 steps the loop calls
                    // OnboardingStep.CREATOR three times and keeps the written order.
                    val steps = ArrayList<OnboardingStep>(size)
                    repeat(size) { steps.add(OnboardingStep.CREATOR.createFromParcel(source)) }
                    return OnboardingConfigDomain(steps)
                }

                override fun newArray(size: Int): Array<OnboardingConfigDomain?> = arrayOfNulls(size)
            }
    }
}
