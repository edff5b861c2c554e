/*
 * Walks from Settings into About the app and checks the name and version text. The terms link
 * leaves the app as a started activity carrying the terms URL, and the Environment row navigates
 * inside Home.
 */
package com.fenlabex.app.architecture.features.aboutApplication.presentation

import com.fenlabex.app.architecture.features.settings.presentation.openSettings
import com.fenlabex.app.architecture.features.settings.presentation.tap
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EnvironmentScreen

@RunWith(RobolectricTestRunner::class)
class AboutApplicationFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    /**
     * Each test builds its own runner as a field; stop releases it once the test ends.
     */
    @After
    fun stop() = runner.stop()

    @Test
    fun aboutShowsTheNameVersionAndLinksAndLeadsToTheEnvironment() {
        val home = openSettings(runner)
        runner.tap(home, "About the app")
        assertTrue(AppRunner.texts(home).containsAll(listOf("Fenlabex", "Version 1.0")))
        runner.tap(home, "Terms and conditions")
        // The link is not opened inside the app: Robolectric records it as the next started
        // activity, whose data is the terms URL.
        assertEquals("https://example.com/terms", shadowOf(home).nextStartedActivity.dataString)
        runner.tap(home, "Environment")
        assertEquals(EnvironmentScreen, home.navigator.currentScreen())
    }
}
