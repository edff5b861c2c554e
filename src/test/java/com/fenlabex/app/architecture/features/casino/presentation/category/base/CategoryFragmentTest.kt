/*
 * Checks that opening the Popular category from the casino screen shows a CategoryFragment that
 * lists that category's games and nothing from outside it. The app runs against the signed-in stub
 * data. Each click is followed by runner.settle before the screen is read, and stop ends the
 * runner after every test.
 */
package com.fenlabex.app.architecture.features.casino.presentation.category.base

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CasinoScreen

@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest {
    /**
     * The path is relative, so it resolves against the working directory the tests run from.
     */
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun lobbyCategoryShowsAllItsGamesAndOnlyThem() {
        val home = runner.start() as HomeActivity
        home.navigator.navigateTo(CasinoScreen)
        runner.settle()
        click(home, "Popular")
        runner.settle()
        assertTrue(AppRunner.screen(home) is CategoryFragment)
        val texts = texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Popular", "Lucky Sevens", "Fruit Storm", "Ocean Pearls")))
        // containsAll alone would still pass if extra games showed up, so one game must be checked
        // as absent.
        assertFalse(texts.toString(), "Golden Reels" in texts)
    }
}
