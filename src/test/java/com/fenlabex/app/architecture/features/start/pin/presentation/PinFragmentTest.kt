/*
 * Tests the PIN screen in its create, check and change modes against a stub server with new-user
 * data. Each test may first put a hashed PIN into KeyValueStorage and then navigates to a Pin
 * destination. The destination's flags decide which extra messages appear. The helper type enters
 * digits one at a time with short settles, and results are checked through stored hashes, the
 * navigator's destination or the fragment on screen.
 */
package com.fenlabex.app.architecture.features.start.pin.presentation

import com.fenlabex.app.architecture.features.start.login.presentation.LoginFragment
import Gc.StartDestination
import Gc.StartNavigator
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.enterText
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
import pin.PinViewModel
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class PinFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))
    private val activity = runner.start()
    private val destination get() = get<StartNavigator>(StartNavigator::class.java).current.value

    @After
    fun stop() = runner.stop()

    /** Types the PIN digit by digit, as a user does. */
    private fun type(pin: String) = (1..pin.length).forEach {
        // Sets the field to a growing prefix, for example "1", "12", "123", then "1234", so each
        // step adds one digit.
        enterText(activity, pin.take(it))
        runner.settle(100)
    }

    @Test
    fun createsAPinEnteredTwiceShowingTheFlagsThenGoesToMain() {
        // tokenValid = 1, emailSnack and afterRegistration each add one of the messages checked on
        // the next line.
        runner.navigate(StartDestination.Pin(PinScreenMode.CreatePin, tokenValid = 1, emailSnack = true, afterRegistration = true))
        assertTrue(texts(activity).containsAll(listOf("Create a PIN", "Your e-mail is confirmed.", "We sent a confirmation link to your e-mail.",
            "Your account is ready. Create a PIN to sign in faster.")))
        type("1234")
        // Entering 9999 as the repeat of 1234 is a mismatch; the screen goes back to "Create a
        // PIN" and shows the mismatch error.
        type("9999")
        assertTrue(texts(activity).containsAll(listOf("Create a PIN", "The PINs do not match. Try again.")))
        type("1234")
        // After a fresh first entry the screen asks for the repeat again.
        assertEquals("Repeat the PIN", texts(activity).first { it.startsWith("Repeat") })
        type("1234")
        // Storage holds PinViewModel.hash of the PIN, not the digits themselves.
        assertEquals(PinViewModel.hash("1234"), KeyValueStorage.values[PinViewModel.PIN_KEY])
        assertEquals(StartDestination.Main, destination)
    }

    @Test
    fun checkRefusesAWrongPinAndLetsTheRightOneIn() {
        // A PIN must be stored before navigating, or there is nothing to check the entry against.
        KeyValueStorage.put(PinViewModel.PIN_KEY, PinViewModel.hash("1234"))
        // A null mode with fromResume shows the welcome-back prompt, and tokenValid = 2 adds the
        // invalid-link message.
        runner.navigate(StartDestination.Pin(null, fromResume = true, tokenValid = 2))
        assertTrue(texts(activity).containsAll(listOf("Enter your PIN", "Welcome back", "The confirmation link is invalid or has expired.")))
        type("0000")
        assertTrue("Wrong PIN" in texts(activity))
        type("1234")
        // After the right PIN, the login screen is left showing.
        assertTrue(screen(activity) is LoginFragment)
    }

    @Test
    fun changeChecksTheOldPinFirstThenGoesBack() {
        KeyValueStorage.put(PinViewModel.PIN_KEY, PinViewModel.hash("1234"))
        // updateFailed adds the failed-install message; the old PIN must be checked before a new
        // one is asked for.
        runner.navigate(StartDestination.Pin(PinScreenMode.CheckAndChangePin, updateFailed = true))
        assertTrue("The update could not be installed." in texts(activity))
        type("1234")
        assertTrue("Enter a new PIN" in texts(activity))
        type("5678")
        type("5678")
        // The stored hash is replaced only after the new PIN has been entered twice.
        assertEquals(PinViewModel.hash("5678"), KeyValueStorage.values[PinViewModel.PIN_KEY])
        assertTrue(screen(activity) is LoginFragment)
    }
}
