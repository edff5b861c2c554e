/*
 * Covers search opened from the Sports screen or from the Casino screen. The search helper starts
 * at the given deep link and taps Search. It then checks that SearchScreen opened on the tab
 * matching its origin, and optionally runs find. find types the query into the search field and
 * settles. Tests read the shown texts and follow taps on results to event, league, category or
 * game screens.
 */
package com.fenlabex.app.architecture.features.search.presentation

import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.app.architecture.features.mixSearch.presentation.model.DefaultSearchResultTab
import com.fenlabex.feature.casino.presentation.category.GridGamesData.SlotsLiveGridData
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
import unnamed.CasinoCategoryScreen
import unnamed.CasinoType
import unnamed.EventsScreen
import unnamed.FullEventScreen
import unnamed.SearchScreen

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /** Opens the search from Sports, or from the casino's top bar, and searches for the query. */
    private fun search(query: String? = null, from: String = "sport"): HomeActivity {
        val home = runner.start("fenlabex://app/$from") as HomeActivity
        click(home, "Search")
        runner.settle()
        // Only "casino" picks the CASINO tab. Any other from value, including the default "sport",
        // expects SPORT.
        assertEquals(SearchScreen(if (from == "casino") DefaultSearchResultTab.CASINO else DefaultSearchResultTab.SPORT), home.navigator.currentScreen())
        if (query != null) find(home, query)
        return home
    }

    private fun find(home: HomeActivity, query: String) {
        AppRunner.type(home, "Team, league, sport or game", query)
        runner.settle()
    }

    @Test
    fun partOfATeamsNameFindsItsEventWhichOpens() {
        // "northb" is only the start of a team name, so partial matches must find the event.
        val home = search("northb")
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Events", "Northbridge United – Eastfield Rovers")))
        click(home, "Northbridge United – Eastfield Rovers")
        runner.settle()
        assertEquals(FullEventScreen(5001, 1), home.navigator.currentScreen())
    }

    @Test
    fun namesMatchInAnyCaseAndAQueryMatchingNothingFindsNothing() {
        // Upper-case DIVISION must still match the three league names that contain "Division". The
        // Events header and the empty message must both stay absent.
        val home = search("DIVISION")
        val found = texts(home)
        assertTrue(found.toString(), found.containsAll(listOf("Leagues", "First Division", "Second Division", "First Division Winner")))
        assertTrue("Events" !in found && "Nothing found" !in found)
        find(home, "zzz")
        assertTrue("Nothing found" in texts(home))
        // A new query replaces the earlier "zzz" results and narrows the leagues to Second
        // Division.
        find(home, "second")
        click(home, "Second Division")
        runner.settle()
        // The events screen carries just the one league id, 102, with the league's name.
        assertEquals(EventsScreen(1, listOf(102), "Second Division"), home.navigator.currentScreen())
    }

    @Test
    fun fromTheCasinoAGamesNameFindsItInTheCasinoTabWhereItsTapStartsIt() {
        // A query that matches nothing comes first, so the later find shows that results refresh
        // on the Casino tab too.
        val home = search("zzz", from = "casino")
        assertTrue("Nothing found" in texts(home))
        find(home, "storm")
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Games", "Fruit Storm", "Blue Reef · 95%")))
        click(home, "Fruit Storm")
        // The game starts a separate activity, whose intent is read from Robolectric's activity
        // shadow.
        assertEquals(GameActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun fromSportsTheSportTabShowsFirstAndTheCasinoTabsCategoryOpensItsGames() {
        // "ro" matches both an event and a game. On the Sport tab, which shows first, only the
        // event is listed until Casino is tapped.
        val home = search("ro")
        assertTrue(texts(home).toString(), "Northbridge United – Eastfield Rovers" in texts(home) && "Classic Roulette" !in texts(home))
        click(home, "Casino")
        runner.settle()
        val found = texts(home)
        // On the Casino tab the game and its category appear, while sport results such as the
        // Events header are gone.
        assertTrue(found.toString(), found.containsAll(listOf("Classic Roulette", "Categories", "Roulette")) && "Events" !in found)
        click(home, "Roulette")
        runner.settle()
        assertTrue(home.navigator.currentScreen() is CasinoCategoryScreen)
        assertTrue(texts(home).toString(), "Classic Roulette" in texts(home))
    }

    @Test
    fun aLiveCasinoProviderOpensItsLiveGames() {
        val home = search("velvet", from = "casino")
        click(home, "Velvet Live")
        runner.settle()
        // Both casts throw ClassCastException if the screen is not a CasinoCategoryScreen or its
        // grid data is not SlotsLiveGridData. The type must then be LIVE_CASINO.
        assertEquals(CasinoType.LIVE_CASINO, ((home.navigator.currentScreen() as CasinoCategoryScreen).gridGamesData as SlotsLiveGridData).casinoType)
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Classic Roulette", "Blackjack Table")))
    }
}
