/*
 * Switches the stake keyboard in Settings from System keyboard to App keypad. It checks that the
 * choice is stored in BetInputSettings, that the picker returns to Settings on its own, and that
 * the Settings row shows the new name.
 */
package com.fenlabex.app.architecture.features.keyboardType.presentation

import com.fenlabex.app.architecture.features.settings.presentation.openSettings
import com.fenlabex.app.architecture.features.settings.presentation.tap
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import settings.BetInputSettings
import settings.StakeKeyboard
import unnamed.SettingsScreen

@RunWith(RobolectricTestRunner::class)
class KeyboardTypeFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun theChosenKeyboardIsKeptAndSettingsComesBack() {
        val home = openSettings(runner)
        runner.tap(home, "Keyboard for stakes: System keyboard")
        // The current choice must be marked with ✓ when the list opens.
        assertTrue("✓ System keyboard" in AppRunner.texts(home))
        runner.tap(home, "App keypad")
        assertEquals(StakeKeyboard.APP, get<BetInputSettings>(BetInputSettings::class.java).keyboard)
        // No back press is made, so choosing an entry must be enough to return to Settings.
        assertEquals(SettingsScreen, home.navigator.currentScreen())
        assertTrue("Keyboard for stakes: App keypad" in AppRunner.texts(home))
    }
}
