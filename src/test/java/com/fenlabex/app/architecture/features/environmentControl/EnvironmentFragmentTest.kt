/*
 * Opens the Environment list under About the app. It checks that the entry with the runner's stub
 * server URL is marked current. It then checks that choosing the other entry moves the mark and
 * stores that URL under base_url in the environment preferences.
 */
package com.fenlabex.app.architecture.features.environmentControl

import android.content.Context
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

@RunWith(RobolectricTestRunner::class)
class EnvironmentFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun theCurrentEnvironmentIsMarkedAndAChoiceIsStored() {
        val home = openSettings(runner)
        runner.tap(home, "About the app")
        runner.tap(home, "Environment")
        // The stub server's baseUrl is known only at runtime, so the expected marked entry is
        // built from it rather than written out.
        assertTrue(AppRunner.texts(home).containsAll(listOf("production — http://localhost:8080/", "✓ production — ${runner.server.baseUrl}")))
        runner.tap(home, "production — http://localhost:8080/")
        assertTrue("✓ production — http://localhost:8080/" in AppRunner.texts(home))
        // The preferences are read directly, and null as the default makes the check fail if
        // nothing was stored.
        assertEquals("http://localhost:8080/", home.getSharedPreferences("environment", Context.MODE_PRIVATE).getString("base_url", null))
    }
}
