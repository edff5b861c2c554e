/*
 * Walks from the casino screen's Providers list into one provider's games and back again. The list
 * check depends on order: it looks at the three texts starting at Red Fox Games. After Blue Reef
 * is chosen, a CategoryFragment must show only that provider's games. Reopening Providers must
 * then show Selected right after Blue Reef, so the choice is remembered.
 */
package com.fenlabex.app.architecture.features.casino.presentation.providers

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
import unnamed.CasinoScreen

@RunWith(RobolectricTestRunner::class)
class ProvidersFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun lobbyProvidersListTheTypesProvidersAndAProviderShowsItsGamesOnly() {
        val home = runner.start() as HomeActivity
        home.navigator.navigateTo(CasinoScreen)
        runner.settle()
        click(home, "Providers")
        runner.settle()
        assertTrue(AppRunner.screen(home) is ProvidersFragment)
        var texts = texts(home)
        // dropWhile skips everything before Red Fox Games, and take(3) keeps it plus the next two
        // texts. For example, [Casino, Red Fox Games, Top, Blue Reef, …] gives [Red Fox Games,
        // Top, Blue Reef]. If Red Fox Games is missing, the result is empty and the check fails.
        assertEquals(texts.toString(), listOf("Red Fox Games", "Top", "Blue Reef"), texts.dropWhile { it != "Red Fox Games" }.take(3))
        assertFalse("Velvet Live" in texts)

        click(home, "Blue Reef")
        runner.settle()
        assertTrue(AppRunner.screen(home) is CategoryFragment)
        texts = texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Blue Reef", "Fruit Storm", "Ocean Pearls")))
        assertFalse("Lucky Sevens" in texts)

        click(home, "Providers")
        runner.settle()
        // This uses the same dropWhile/take step: the text right after Blue Reef must be Selected.
        assertEquals(listOf("Blue Reef", "Selected"), texts(home).dropWhile { it != "Blue Reef" }.take(2))
    }
}
