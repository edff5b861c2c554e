/*
 * Exercises password recovery end to end against a stub server loaded with new-user data. The
 * first test goes from the login screen to the request form and tries an unknown and then a known
 * e-mail. It checks the shown texts and the reset links the server recorded. The second test
 * starts from a password-edit deep link and expects the new password to be stored by the server
 * and the user to end up signed in.
 */
package com.fenlabex.app.architecture.features.start.passwordRecovery.presentation

import com.fenlabex.app.R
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
class PasswordRecoveryFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun aResetLinkIsSentToAKnownEmailOnly() {
        val activity = runner.start()
        // The app starts on the login screen for this data, so the forgot-password entry is there
        // to click.
        AppRunner.click(activity, activity.getString(R.string.login_forgot_password))
        runner.settle()
        val email = activity.getString(R.string.password_recovery_email)
        val send = activity.getString(R.string.password_recovery_send)
        // This address is not an account in the stub data, so the server's "no account" error is
        // expected.
        AppRunner.type(activity, email, "bob@example.com")
        AppRunner.click(activity, send)
        runner.settle()
        assertTrue("No account with this e-mail" in AppRunner.texts(activity))
        AppRunner.type(activity, email, "ann@example.com")
        AppRunner.click(activity, send)
        runner.settle()
        assertTrue(activity.getString(R.string.password_recovery_sent) in AppRunner.texts(activity))
        // single() fails unless exactly one link was recorded, so the refused attempt must not
        // have produced one; first holds the address the link went to.
        assertEquals("ann@example.com", runner.server.resetLinks.single().first)
    }

    @Test
    fun theLinksTokenSetsTheNewPasswordAndSignsIn() {
        // The link's token takes the app straight to the password-edit form, skipping the request
        // step.
        val activity = runner.start(link = "fenlabex://app/user/password/edit?token=reset-1")
        AppRunner.type(activity, activity.getString(R.string.password_recovery_new_password), "Better-22")
        AppRunner.type(activity, activity.getString(R.string.password_recovery_confirm_password), "Better-22")
        AppRunner.click(activity, activity.getString(R.string.password_recovery_change))
        runner.settle()
        assertTrue(runner.follow(activity) is HomeActivity)
        // The stub server's user record must hold the new password after the change.
        assertEquals("Better-22", runner.server.user("ann@example.com")!!["password"].asString)
    }
}
