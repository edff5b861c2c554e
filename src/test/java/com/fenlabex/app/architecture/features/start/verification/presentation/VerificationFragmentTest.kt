/*
 * Tests the verification-code screen reached through the navigator with a stub server holding
 * new-user data. confirm types a code, waits, presses Confirm and settles, so each call is one
 * full submission. The destination's first argument picks the phone or e-mail prompt, and
 * beforeInputPin decides whether success leads to PIN creation or to the main screen.
 */
package com.fenlabex.app.architecture.features.start.verification.presentation

import Gc.StartDestination
import Gc.StartNavigator
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.enterText
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import token.UserTokenManager

@RunWith(RobolectricTestRunner::class)
class VerificationFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))
    private val activity = runner.start()
    private val destination get() = get<StartNavigator>(StartNavigator::class.java).current.value

    @After
    fun stop() = runner.stop()

    /**
     * The 300 ms settle lets the entered code register before Confirm is pressed.
     */
    private fun confirm(code: String) {
        enterText(activity, code)
        runner.settle(300)
        click(activity, "Confirm")
        runner.settle()
    }

    @Test
    fun wrongCodeShowsTheServersErrorAndTheRightOneGoesOnToThePin() {
        // Type 1 shows the phone prompt; the server refuses 0000 and accepts 4711.
        runner.navigate(StartDestination.Verification(1, "Secret-1"))
        assertTrue("Enter the code we sent to your phone." in texts(activity))
        confirm("0000")
        assertTrue("Wrong code" in texts(activity))
        confirm("4711")
        assertEquals(StartDestination.Pin(PinScreenMode.CreatePin), destination)
        // A correct code must also leave an access token in UserTokenManager.
        assertNotNull(get<UserTokenManager>(UserTokenManager::class.java).accessToken)
    }

    @Test
    fun afterThePinItGoesToMain() {
        // Type 2 shows the e-mail prompt; beforeInputPin false sends success to Main instead of
        // PIN creation.
        runner.navigate(StartDestination.Verification(2, "Secret-1", beforeInputPin = false))
        assertTrue("Enter the code we sent to your e-mail." in texts(activity))
        confirm("4711")
        assertEquals(StartDestination.Main, destination)
        assertTrue(runner.server.requests.contains("POST /auth/verification"))
    }
}
