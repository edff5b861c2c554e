/*
 * Tests the Settings screen reached from More, using two top-level helpers. openSettings starts at
 * the More deep link and taps the Settings row. The tap extension clicks a text and then settles
 * for 600. One test checks the shown settings and a row's navigation. The other changes the odds
 * format in its picker and checks that the choice reaches the screen, the SettingsRepository held
 * by Koin and the server's user record.
 */
package com.fenlabex.app.architecture.features.settings.presentation

import android.app.Activity
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.network.model.response.usersettings.UserRemotePreferences
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import settings.SettingsRepository
import unnamed.AboutScreen
import unnamed.OddsFormat
import unnamed.SettingsScreen

/** Opens Settings as a user does: the More tab, then its Settings row. */
internal fun openSettings(runner: AppRunner): HomeActivity =
    (runner.start("fenlabex://app/more") as HomeActivity).also { runner.tap(it, "Settings") }

/**
 * Clicks and settles in one call, so each tap's screen change completes before the next assertion.
 * It is internal, so other test files in the module can call it.
 */
internal fun AppRunner.tap(activity: Activity, text: String) {
    AppRunner.click(activity, text)
    settle(600)
}

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun moreOpensSettingsWithTheCurrentValuesAndARowOpensItsScreen() {
        val home = openSettings(runner)
        assertEquals(SettingsScreen, home.navigator.currentScreen())
        val texts = AppRunner.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Odds format: Decimal", "Language: English", "Currency: EUR",
            "Fast sums", "Keyboard for stakes: System keyboard", "Change PIN", "About the app")))
        runner.tap(home, "About the app")
        assertEquals(AboutScreen, home.navigator.currentScreen())
        home.onBackPressedDispatcher.onBackPressed()
        // Back gets the same settle that tap uses, before the screen is checked again.
        runner.settle(600)
        assertEquals(SettingsScreen, home.navigator.currentScreen())
    }

    @Test
    fun theOddsFormatPickerSavesTheChoiceOnTheServerAndSettingsShowsIt() {
        val home = openSettings(runner)
        runner.tap(home, "Odds format: Decimal")
        // The picker is a dialog, so its texts are read from ShadowDialog's latest dialog window
        // rather than from the activity.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppRunner.texts(dialog).containsAll(listOf("✓ Decimal  2.50", "American  +150")))
        AppRunner.click(dialog, "Fractional  3/2")
        runner.settle(600)
        // The dialog stays open after a choice and moves the check mark to Fractional.
        assertTrue("✓ Fractional  3/2" in AppRunner.texts(dialog))
        assertTrue("Odds format: Fractional" in AppRunner.texts(home))
        // The same choice must also appear in SettingsRepository's settingsState from Koin, and as
        // the string FRACTIONAL in the user's settings on the server.
        assertEquals(OddsFormat.FRACTIONAL, get<SettingsRepository>(SettingsRepository::class.java).settingsState.value!!.oddsFormat)
        assertEquals("FRACTIONAL", runner.server.user("ann@example.com")!!.getAsJsonObject("settings")["odds_format"].asString)
    }
}
