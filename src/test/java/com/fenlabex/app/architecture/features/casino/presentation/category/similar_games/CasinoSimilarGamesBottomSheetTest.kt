/*
 * Opens the similar-games sheet from the casino screen and checks that it lists only the expected
 * games. It then taps one game and checks three results: the sheet is removed, a GameActivity
 * start is recorded, and the LaunchTracker resolved from Koin holds that game.
 */
package com.fenlabex.app.architecture.features.casino.presentation.category.similar_games

import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CasinoScreen
import unnamed.LaunchTracker

@RunWith(RobolectricTestRunner::class)
class CasinoSimilarGamesBottomSheetTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun aGamesSimilarGamesShowInTheSheetAndOneStartsIt() {
        val home = runner.start() as HomeActivity
        home.navigator.navigateTo(CasinoScreen)
        runner.settle()
        click(home, "Similar")
        runner.settle()
        // single() fails if the sheet is missing or attached more than once, so exactly one
        // instance must be open.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<CasinoSimilarGamesBottomSheet>().single()
        // A bottom sheet draws in its own dialog window, so its texts and clicks go through that
        // window's decor view instead of home.
        val view = sheet.requireDialog().window!!.decorView
        val texts = texts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("Similar games", "Fruit Storm", "Ocean Pearls")))
        assertFalse(texts.toString(), "Lucky Sevens" in texts || "Golden Reels" in texts)

        click(view, "Ocean Pearls")
        runner.settle()
        assertFalse(sheet.isAdded)
        // Robolectric records started intents instead of launching them, so the GameActivity start
        // is read back from the shadow.
        assertEquals(GameActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // The LaunchTracker is resolved from Koin, so this checks what the app recorded rather
        // than what the screen shows.
        assertEquals("Ocean Pearls", get<LaunchTracker>(LaunchTracker::class.java).game?.name)
    }
}
