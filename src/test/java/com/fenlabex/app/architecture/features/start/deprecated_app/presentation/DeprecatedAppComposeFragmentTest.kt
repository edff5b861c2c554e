/*
 * Tests the deprecated-app start screen. Update opens the store details page for the given
 * package, unless UpdateAppPackage also carries a URL, which then takes precedence. Contact
 * support opens the support page. Intents are read from Robolectric's activity shadow, and the
 * activity starts once per test instance, at construction.
 */
package com.fenlabex.app.architecture.features.start.deprecated_app.presentation

import Gc.StartDestination
import com.fenlabex.app.architecture.features.start.splash.data.UpdateAppPackage
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeprecatedAppComposeFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))
    private val activity = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun updateOpensThePackagesStorePageAndSupportItsUrl() {
        runner.navigate(StartDestination.DeprecatedApp(UpdateAppPackage(packageName = "com.fenlabex.next")))
        assertTrue(texts(activity).containsAll(listOf("This version is no longer supported", "Update the app to keep using it.")))
        click(activity, "Update")
        // With only a package name, the intent data is the market details URI with that package as
        // its id.
        assertEquals("market://details?id=com.fenlabex.next", shadowOf(activity).nextStartedActivity.dataString)
        click(activity, "Contact support")
        assertEquals("https://example.com/support", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun thePackagesUrlComesFirst() {
        // The second positional argument is the URL, and when set Update opens it instead of the
        // store page.
        runner.navigate(StartDestination.DeprecatedApp(UpdateAppPackage("com.fenlabex.next", "https://example.com/next")))
        click(activity, "Update")
        assertEquals("https://example.com/next", shadowOf(activity).nextStartedActivity.dataString)
    }
}
