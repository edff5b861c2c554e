/*
 * Checks that an OnboardingConfigDomain comes back equal after being written to and read back from
 * an Android Parcel, run under Robolectric. Both tests go through roundTrip, which writes the
 * config, rewinds the parcel, reads it back through CREATOR and checks that the reader consumed
 * exactly the bytes the writer produced. The final comparison relies on the type's own equals.
 */
package com.fenlabex.app.architecture.features.start.onboarding.domain.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BackgroundType
import unnamed.NavigationHint

@RunWith(RobolectricTestRunner::class)
class OnboardingConfigDomainParcelTest {

    /**
     * Writes, rewinds and reads in that order; reading before setDataPosition(0) would start at
     * the end of the data.
     */
    private fun roundTrip(config: OnboardingConfigDomain): OnboardingConfigDomain {
        val parcel = Parcel.obtain()
        try {
            config.writeToParcel(parcel, 0)
            // a trailing marker shows the reader stopped exactly where the writer did
            parcel.writeInt(42)
            // Rewinds to the first byte so that CREATOR reads the config and then the marker, in
            // the order they were written.
            parcel.setDataPosition(0)
            val read = OnboardingConfigDomain.CREATOR.createFromParcel(parcel)
            // If the reader read too few or too many bytes, this int would not be 42.
            assertEquals(42, parcel.readInt())
            return read
        } finally {
            // Returns the parcel to its pool even when an assertion above throws.
            parcel.recycle()
        }
    }

    @Test
    fun stepsWithAndWithoutButtonSurviveInOrder() {
        val config = OnboardingConfigDomain(
            listOf(
                OnboardingStep(
                    OnboardingBackground(BackgroundType.VIDEO, "https://x/1.mp4"),
                    OnboardingButton("Join", NavigationHint.REGISTRATION),
                    "Welcome",
                    5,
                ),
                OnboardingStep(OnboardingBackground(BackgroundType.IMAGE, "https://x/2.png"), null, "Bet live", 7),
            )
        )

        // The second step has a null button, so the nullable field is tested, and list order must
        // survive.
        assertEquals(config, roundTrip(config))
    }

    @Test
    fun emptyConfigSurvives() {
        // The no-argument config is the empty case; it must also round-trip to an equal value.
        assertEquals(OnboardingConfigDomain(), roundTrip(OnboardingConfigDomain()))
    }
}
