/*
 * Checks the logout dialog opened from Profile. Cancel must keep the access token in the
 * UserTokenManager from Koin and close the dialog. Log out must clear the token, after which the
 * next activity must show a LoginFragment.
 */
package com.fenlabex.app.architecture.features.logout_dialog.presentation

import com.fenlabex.app.architecture.features.start.login.presentation.LoginFragment
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import token.UserTokenManager

@RunWith(RobolectricTestRunner::class)
class LogoutDialogTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun cancelKeepsTheSessionAndConfirmLogsOut() {
        val home = runner.start()
        val tokens = get<UserTokenManager>(UserTokenManager::class.java)
        AppRunner.click(home, "Profile")
        runner.settle()
        AppRunner.click(home, "Log out")
        runner.settle()
        // The Profile row and the dialog's button are both labelled Log out, so clicks meant for
        // the dialog go through AppRunner.dialog to reach its button.
        AppRunner.click(AppRunner.dialog(home), "Cancel")
        runner.settle()
        assertEquals("token-ann", tokens.accessToken)
        assertTrue(AppRunner.screen(home) !is LogoutDialog)
        AppRunner.click(home, "Log out")
        runner.settle()
        AppRunner.click(AppRunner.dialog(home), "Log out")
        runner.settle()
        assertNull(tokens.accessToken)
        // follow returns the activity started after logout, where the login screen must be
        // showing.
        assertTrue(AppRunner.screen(runner.follow(home)) is LoginFragment)
    }
}
