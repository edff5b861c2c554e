/*
 * Drives the Change password screen from Profile and checks both outcomes against the stub server.
 * With the right current password, the new password signs in after a logout. With a wrong one, the
 * request is refused and the stored password stays the same. act runs one action, settles and
 * returns the texts, and change takes every test through the same steps up to Save.
 */
package com.fenlabex.app.architecture.features.changePassword.presentation

import android.app.Activity
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /**
     * act is an extension on the activity, so home and the later login activity can each run an
     * action and get the settled texts in one call.
     */
    private fun Activity.act(action: () -> Unit): List<String> {
        action()
        runner.settle()
        return AppRunner.texts(this)
    }

    /** Opens Change password from Profile and sends the three fields. */
    private fun change(current: String, new: String): Pair<Activity, List<String>> {
        val home = runner.start()
        home.act { AppRunner.click(home, "Profile") }
        home.act { AppRunner.click(home, "Change password") }
        assertTrue(AppRunner.screen(home) is ChangePasswordFragment)
        AppRunner.type(home, "Current password", current)
        AppRunner.type(home, "New password", new)
        AppRunner.type(home, "Repeat the new password", new)
        // Returning the activity with the texts after Save lets a test assert on the result
        // message and keep going on the same activity.
        return home to home.act { AppRunner.click(home, "Save") }
    }

    @Test
    fun theNewPasswordSignsInNextTime() {
        val (home, texts) = change("Secret-1", "Brand-new-2")
        assertTrue(texts.toString(), "Your password has been changed" in texts)
        home.act { AppRunner.click(home, "Profile") }
        home.act { AppRunner.click(home, "Log out") }
        home.act { AppRunner.click(AppRunner.dialog(home), "Log out") }
        // follow returns the activity that took over from home after logout, which is the screen
        // the credentials are typed into.
        val login = runner.follow(home)
        AppRunner.type(login, "Username or phone", "ann@example.com")
        AppRunner.type(login, "Password", "Brand-new-2")
        login.act { AppRunner.click(login, "Sign in") }
        assertTrue(runner.follow(login) is HomeActivity)
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        val (_, texts) = change("Wrong-pass", "Brand-new-2")
        assertTrue(texts.toString(), "The current password is wrong" in texts)
        // The password is read straight from the stub server's user record, so the check does not
        // depend on any message shown on screen.
        assertEquals("Secret-1", runner.server.user("ann@example.com")!!["password"].asString)
    }
}
