/*
 * Follows the path from the login screen to registration and on to the terms and privacy screen
 * with a stub server holding new-user data. It checks that each document link starts an activity
 * for the URL given in the config. Back must then return to the registration screen.
 */
package com.fenlabex.app.architecture.features.terms_and_conditions.presentation

import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.start.registration.presentation.RegistrationComposeFragment
import Gc.StartDestination
import Gc.StartNavigator
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.screen
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsAndPrivacyFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))
    private val activity = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun registrationOpensTheDocumentsFromTheConfigAndBackReturns() {
        click(activity, activity.getString(R.string.login_register))
        // Each navigation step settles 300 ms so that the next screen's texts are there to click.
        runner.settle(300)
        click(activity, "Terms and privacy")
        runner.settle(300)
        // Reaching the screen is checked through the navigator's current destination.
        assertEquals(StartDestination.TermsAndPrivacy, get<StartNavigator>(StartNavigator::class.java).current.value)
        click(activity, "Terms and conditions")
        assertEquals("https://example.com/terms", shadowOf(activity).nextStartedActivity.dataString)
        click(activity, "Privacy policy")
        assertEquals("https://example.com/privacy", shadowOf(activity).nextStartedActivity.dataString)
        click(activity, "Back")
        runner.settle(300)
        // Back returns to the screen the documents were opened from.
        assertTrue(screen(activity) is RegistrationComposeFragment)
    }
}
