/*
 * Opens the Live casino row from More and walks down to one category's games and back. The
 * categories screen lists only that type's categories, and a category opens its games. Two Back
 * presses return first to the categories and then to More.
 */
package com.fenlabex.app.architecture.features.casino.presentation.categories

import com.fenlabex.app.architecture.features.casino.presentation.category.base.CategoryFragment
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
import org.robolectric.RobolectricTestRunner
import unnamed.CasinoCategoriesScreen
import unnamed.CasinoType
import unnamed.MoreScreen

@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun moreRowOpensTheTypesCategoriesAndACategoryOpensItsGamesAndBackReturns() {
        val home = runner.start() as HomeActivity
        // Goes to More through the navigator rather than through a tab.
        home.navigator.navigateTo(MoreScreen)
        runner.settle()
        click(home, "Live casino")
        runner.settle()
        // The expected screen includes openedFromMore = true, so entering from More is part of the
        // equality check.
        assertEquals(CasinoCategoriesScreen(CasinoType.LIVE_CASINO, openedFromMore = true), home.navigator.currentScreen())
        assertTrue(AppRunner.screen(home) is CategoriesFragment)
        val texts = texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Back", "Live casino", "Roulette", "Card tables")))
        // Popular belongs to Slots, so its absence shows the list is limited to Live casino.
        assertFalse("Popular" in texts)

        click(home, "Card tables")
        runner.settle()
        assertTrue(AppRunner.screen(home) is CategoryFragment)
        assertTrue(texts(home).containsAll(listOf("Card tables", "Blackjack Table", "Baccarat Lounge")))
        click(home, "Back")
        runner.settle()
        assertTrue(AppRunner.screen(home) is CategoriesFragment)
        // The second Back leaves the categories screen and returns to More itself.
        click(home, "Back")
        runner.settle()
        assertEquals(MoreScreen, home.navigator.currentScreen())
    }
}
