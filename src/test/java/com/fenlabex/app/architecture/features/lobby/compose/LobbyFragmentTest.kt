/*
 * Checks that home starts on a LobbyFragment showing its banners. Clicking the Rules button must
 * start an intent for its link, and clicking Play now must move the navigator to the casino
 * screen.
 */
package com.fenlabex.app.architecture.features.lobby.compose

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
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
import unnamed.CasinoScreen

@RunWith(RobolectricTestRunner::class)
class LobbyFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun homeOpensOnTheBannersAndTheirButtonsOpenTheirLinks() {
        val activity = runner.start() as HomeActivity
        assertTrue(activity.supportFragmentManager.fragments.any { it is LobbyFragment })
        assertTrue(texts(activity).containsAll(listOf("Welcome to the casino", "Spin the new slots tonight", "Play now", "Rules")))
        click(activity, "Rules")
        // No settle comes before this read, so the click itself must start the Rules intent.
        assertEquals("https://example.com/rules", shadowOf(activity).nextStartedActivity.dataString)
        click(activity, "Play now")
        runner.settle(300)
        // The navigation from Play now is checked only after settling.
        assertEquals(CasinoScreen, activity.navigator.currentScreen())
    }
}
