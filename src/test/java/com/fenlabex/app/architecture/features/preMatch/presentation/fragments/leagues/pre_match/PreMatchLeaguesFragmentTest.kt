/*
 * Follows the pre-match flow from a sport to its leagues. Picking two leagues and then Show events
 * must open an EventsScreen for exactly those league ids, with the expected events listed. An
 * outright league opens its own FullLeagueScreen with outcomes and prices. Screens are compared by
 * equality on the navigator's current screen, so every argument counts.
 */
package com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.prematch.data.models.filters.PreMatchMode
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
import unnamed.EventsScreen
import unnamed.FullLeagueScreen

@RunWith(RobolectricTestRunner::class)
class PreMatchLeaguesFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun twoChosenLeaguesOpenTheirEventsAndAnOutrightLeagueItsOutcomes() {
        val home = runner.start("fenlabex://app/sport") as HomeActivity
        click(home, "Football")
        runner.settle()
        click(home, "First Division")
        click(home, "Second Division")
        runner.settle(300)
        click(home, "Show events")
        runner.settle()
        // List equality is order-sensitive, so the ids must arrive as 101 and then 102. The null,
        // 0 and PreMatchMode.All arguments must match too.
        assertEquals(EventsScreen(1, listOf(101, 102), "Football", null, 0, PreMatchMode.All), home.navigator.currentScreen())
        val events = texts(home)
        assertTrue(events.toString(), events.containsAll(listOf("Northbridge United – Eastfield Rovers", "Harbour City – Kingsmoor Athletic", "Riverside Town – Ashford Wanderers")))
        // Another league's event and a live one stay out.
        assertTrue("Valderra CF – Montegrin FC" !in events && "Eastfield Rovers – Harbour City" !in events)

        // Back returns to the leagues list, where the outright league is then tapped on its own.
        home.onBackPressedDispatcher.onBackPressed()
        runner.settle()
        click(home, "First Division Winner")
        runner.settle()
        assertEquals(FullLeagueScreen(104, 1, "First Division Winner"), home.navigator.currentScreen())
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("First Division 2026/27", "Winner", "Northbridge United", "3.50", "Relegation", "Ashford Wanderers", "2.20")))
    }
}
