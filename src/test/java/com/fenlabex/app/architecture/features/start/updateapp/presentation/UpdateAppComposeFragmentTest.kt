/*
 * Tests the update screen reached through the start navigator with a stub server holding new-user
 * data. The first test checks that "Update" starts an activity for the given URL and that "Not
 * now" returns to the login screen. The second checks that an empty URL sends "Update" to the
 * store page for the app's own package.
 */
package com.fenlabex.app.architecture.features.start.updateapp.presentation

import com.fenlabex.app.architecture.features.start.login.presentation.LoginFragment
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
class UpdateAppComposeFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))
    private val activity = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun updateOpensTheUrlAndLaterGoesBack() {
        runner.navigate(StartDestination.UpdateApp("https://example.com/app"))
        assertTrue("A new version is available" in texts(activity))
        click(activity, "Update")
        // The started intent's data is the URL from the destination.
        assertEquals("https://example.com/app", shadowOf(activity).nextStartedActivity.dataString)
        click(activity, "Not now")
        // Leaving the screen is a transition, so the runner settles before the screen is read.
        runner.settle(300)
        assertTrue(screen(activity) is LoginFragment)
    }

    @Test
    fun withoutAUrlUpdateOpensTheStorePage() {
        // An empty string, not null, is the case that falls back to the store link.
        runner.navigate(StartDestination.UpdateApp(""))
        click(activity, "Update")
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
