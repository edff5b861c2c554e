/*
 * Walks the pre-match sports screen from its deep link. It covers the sport list with its event
 * counts, the Top events dialog and the event it opens, then a Tomorrow date filter followed by a
 * sport to reach its leagues. The dialog is found as the newest window root in
 * WindowManagerGlobal, because it lives outside the activity's view tree.
 */
package com.fenlabex.app.architecture.features.preMatch.presentation.fragments

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.texts
import android.view.WindowManagerGlobal
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FullEventScreen
import unnamed.LeaguesScreen
import unnamed.PrematchScreen

@RunWith(RobolectricTestRunner::class)
class PrematchFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun sportsShowTheirCountsTopEventsOpenTheirEventAndASportItsLeagues() {
        val home = runner.start("fenlabex://app/sport") as HomeActivity
        assertEquals(PrematchScreen, home.navigator.currentScreen())
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Football", "4", "Tennis", "2", "Basketball")))

        click(home, "Top events")
        runner.settle()
        // windowViews.last() relies on the dialog being the most recently added window.
        val dialog = WindowManagerGlobal.getInstance().windowViews.last()
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("Northbridge United – Eastfield Rovers", "A. Novak – L. Berg")))
        assertTrue("Riverside Town – Ashford Wanderers" !in texts(dialog))
        click(dialog, "A. Novak – L. Berg")
        runner.settle()
        // The whole screen value is compared by equality, so the two ids and isTop must all match.
        assertEquals(FullEventScreen(5101, 2, isTop = true), home.navigator.currentScreen())
        assertTrue(texts(home).containsAll(listOf("A. Novak – L. Berg", "Top event", "Winner")))

        home.onBackPressedDispatcher.onBackPressed()
        runner.settle()
        click(home, "Tomorrow")
        // No settle comes between the two clicks, yet the leagues screen must carry the chosen
        // date.
        click(home, "Football")
        runner.settle()
        val leagues = home.navigator.currentScreen() as LeaguesScreen
        assertEquals(listOf("First Division", "Second Division", "First Division Winner", "Liga Central"), leagues.leagues.map { it.name })
        // The date must lie more than 23 hours ahead of now, that is 23 × 3,600,000 = 82,800,000
        // ms.
        assertTrue(leagues.date!!.time > System.currentTimeMillis() + 23 * 3_600_000L)
        assertTrue(texts(home).containsAll(listOf("Football", "England", "First Division", "Spain", "Liga Central", "Outright")))
    }
}
