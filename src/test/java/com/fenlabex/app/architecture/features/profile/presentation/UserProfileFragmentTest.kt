/*
 * Tests the Profile tab for a signed-in user and for a guest. Each test builds its own AppRunner
 * from a named data file through start. start keeps the runner in the nullable field, so the
 * @After method can stop whichever one was created. The guest test follows the activity hand-offs
 * from login to home and back to the start screen.
 */
package com.fenlabex.app.architecture.features.profile.presentation

import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.fenlabex.app.architecture.core.view.customViews.animated.GreenButtonView
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.app.architecture.features.start.login.presentation.LoginFragment
import com.fenlabex.app.architecture.features.start.splash.presentation.StartActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileFragmentTest {
    private var runner: AppRunner? = null

    /**
     * also stores the runner before start is called, so stop still finds it even if start throws.
     */
    private fun start(data: String) = AppRunner(File("stubs/server/data/$data.json")).also { runner = it }.start()

    @After
    fun stop() {
        runner?.stop()
    }

    @Test
    fun profileShowsTheSignedInUserAndTheAccountRows() {
        val home = start("signed-in")
        AppRunner.click(home, "Profile")
        runner!!.settle()
        val texts = AppRunner.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ann Lee", "ann@example.com", "ID 1", "Balance: 120.50 EUR",
            "Change password", "Transactions", "Account verification", "Log out")))
    }

    @Test
    fun guestSignsInFromTheProfileTab() {
        val login = start("new-user")
        AppRunner.click(login, "Continue as guest")
        runner!!.settle()
        // The guest tap hands over to a new activity, which follow returns and the next line
        // checks is HomeActivity.
        val home = runner!!.follow(login)
        assertTrue(home is HomeActivity)
        AppRunner.click(home, "Sign in")
        runner!!.settle()
        // Breadth-first walk: each step replaces the current level with all children of its view
        // groups, and the walk ends when a level comes out empty. single() then requires exactly
        // one GreenButtonView on screen and throws on zero or on several.
        val button = generateSequence(listOf(home.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<GreenButtonView>().single()
        assertEquals("Sign in to your account", button.binding.buttonLabel.text.toString())
        button.binding.buttonFrame.performClick()
        val start = runner!!.follow(home)
        assertTrue(start is StartActivity)
        assertTrue(AppRunner.screen(start) is LoginFragment)
        // A count of zero means LoginFragment sits with no back-stack entries beneath it in the
        // start activity.
        assertEquals(0, (start as FragmentActivity).supportFragmentManager.backStackEntryCount)
    }
}
