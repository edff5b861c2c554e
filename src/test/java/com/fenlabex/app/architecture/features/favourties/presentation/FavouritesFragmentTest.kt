/*
 * Stars a live event from its page and checks that Favourites follows. The list is empty at first.
 * Once the event is starred, the list shows it under Events and the server's favourites hold its
 * id. After unstarring, the list is empty again. back presses the system back and settles,
 * returning to the screen the event page was opened from.
 */
package com.fenlabex.app.architecture.features.favourties.presentation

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
import unnamed.FavouritesScreen

@RunWith(RobolectricTestRunner::class)
class FavouritesFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    private fun back(home: HomeActivity) {
        home.onBackPressedDispatcher.onBackPressed()
        runner.settle()
    }

    @Test
    fun anEventStarredOnItsPageShowsInFavouritesUntilUnstarred() {
        val home = runner.start() as HomeActivity
        click(home, "Live")
        runner.settle()
        click(home, "Favourites")
        runner.settle()
        assertEquals(FavouritesScreen(), home.navigator.currentScreen())
        assertTrue("Nothing starred yet" in texts(home))
        back(home)

        click(home, "Eastfield Rovers – Harbour City")
        runner.settle()
        click(home, "☆")
        runner.settle()
        assertTrue("★" in texts(home))
        // This compares the server's raw JSON array, so exactly one id, 5005, must be stored.
        assertEquals("[5005]", runner.server.user("ann@example.com")!!.getAsJsonObject("favourites")["events"].toString())
        back(home)
        click(home, "Favourites")
        runner.settle()
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Events", "Eastfield Rovers – Harbour City")))

        click(home, "Eastfield Rovers – Harbour City")
        runner.settle()
        // The event is unstarred from its own page, and going back must leave Favourites updated
        // without reopening it.
        click(home, "★")
        runner.settle()
        back(home)
        assertTrue("Nothing starred yet" in texts(home))
    }
}
