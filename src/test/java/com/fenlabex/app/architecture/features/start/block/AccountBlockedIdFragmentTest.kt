/*
 * Checks the account-blocked start screen. With an access token saved, navigating to
 * AccountBlocked shows the notice. Contact support starts an intent. Signing in with another
 * account clears the token and moves StartNavigator to Login.
 */
package com.fenlabex.app.architecture.features.start.block

import Gc.StartDestination
import Gc.StartNavigator
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import token.UserTokenManager

@RunWith(RobolectricTestRunner::class)
class AccountBlockedIdFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))
    /**
     * The activity starts when the test class is constructed, so JUnit's new instance per test
     * starts it again before each test method.
     */
    private val activity = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun opensSupportOrLeavesTheSessionForSignIn() {
        val tokens = get<UserTokenManager>(UserTokenManager::class.java)
        // Saving a token first lets the test prove that leaving the screen clears it.
        tokens.saveAccessToken("token-ann")
        runner.navigate(StartDestination.AccountBlocked)
        assertTrue(texts(activity).containsAll(listOf("Your account is blocked", "Your account is blocked. Contact support for details.")))
        click(activity, "Contact support")
        assertEquals("https://example.com/support", shadowOf(activity).nextStartedActivity.dataString)
        click(activity, "Sign in with another account")
        runner.settle(300)
        assertNull(tokens.accessToken)
        assertEquals(StartDestination.Login, get<StartNavigator>(StartNavigator::class.java).current.value)
    }
}
