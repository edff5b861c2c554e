package com.fenlabex.app.architecture.features.search.presentation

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
import unnamed.EventsScreen
import unnamed.FullEventScreen
import unnamed.SearchScreen

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    private fun search(query: String? = null): HomeActivity {
        val home = runner.start("fenlabex://app/sport") as HomeActivity
        click(home, "Search")
        runner.settle()
        assertEquals(SearchScreen, home.navigator.currentScreen())
        if (query != null) find(home, query)
        return home
    }

    private fun find(home: HomeActivity, query: String) {
        AppRunner.type(home, "Team, league or sport", query)
        runner.settle()
    }

    @Test
    fun partOfATeamsNameFindsItsEventWhichOpens() {
        val home = search("northb")
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Events", "Northbridge United – Eastfield Rovers")))
        click(home, "Northbridge United – Eastfield Rovers")
        runner.settle()
        assertEquals(FullEventScreen(5001, 1), home.navigator.currentScreen())
    }

    @Test
    fun namesMatchInAnyCaseAndAQueryMatchingNothingFindsNothing() {
        val home = search("DIVISION")
        val found = texts(home)
        assertTrue(found.toString(), found.containsAll(listOf("Leagues", "First Division", "Second Division", "First Division Winner")))
        assertTrue("Events" !in found && "Nothing found" !in found)
        find(home, "zzz")
        assertTrue("Nothing found" in texts(home))
        find(home, "second")
        click(home, "Second Division")
        runner.settle()
        assertEquals(EventsScreen(1, listOf(102), "Second Division"), home.navigator.currentScreen())
    }
}
