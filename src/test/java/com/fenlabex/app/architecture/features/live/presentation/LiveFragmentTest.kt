/*
 * Opens the Live tab and checks that it lists live events with their competition, score and clock,
 * leaves out an event that is not live, and opens a tapped event on its full page.
 */
package com.fenlabex.app.architecture.features.live.presentation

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
import unnamed.FullEventScreen
import unnamed.LiveScreen

@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun liveTabListsTheLiveEventsWithScoresAndClocksAndAnEventOpensIt() {
        val home = runner.start() as HomeActivity
        click(home, "Live")
        runner.settle()
        assertEquals(LiveScreen, home.navigator.currentScreen())
        val live = texts(home)
        // Event titles and their "competition · score · clock" lines are separate texts, so each
        // one is matched exactly.
        assertTrue(live.toString(), live.containsAll(listOf("Eastfield Rovers – Harbour City", "First Division · 1 : 0 · 34:12",
            "M. Costa – T. Ivanov", "Coastline Pilots – Summit Eagles", "Pro League · 54 : 48 · 28:40")))
        // This event appears on the sport events list, so its absence here shows the tab filters
        // to live events.
        assertTrue("Northbridge United – Eastfield Rovers" !in live)

        click(home, "M. Costa – T. Ivanov")
        runner.settle()
        // The tapped match must open FullEventScreen with ids 5102 and 2, compared by value.
        assertEquals(FullEventScreen(5102, 2), home.navigator.currentScreen())
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Basel Indoors · 1 : 1 · 3rd set", "Winner", "2.70")))
    }
}
