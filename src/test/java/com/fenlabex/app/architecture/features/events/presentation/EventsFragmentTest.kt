/*
 * Reaches the Football, First Division events through a sport deep link. It then puts one outcome
 * into the betslip held by home, takes it out again, and opens an event's full page. The betslip
 * is read from the BetslipViewModel taken from home, so the test checks both that state and the
 * summary text shown on home.
 */
package com.fenlabex.app.architecture.features.events.presentation

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import unnamed.BetslipViewModel
import unnamed.FullEventScreen

@RunWith(RobolectricTestRunner::class)
class EventsFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun anOutcomeGoesIntoHomesBetslipAndOutAgainAndAnEventOpensAllItsMarkets() {
        val home = runner.start("fenlabex://app/sport") as HomeActivity
        click(home, "Football")
        runner.settle()
        click(home, "First Division")
        runner.settle(300)
        click(home, "Show events")
        runner.settle()
        // The ViewModel is taken from the activity, so the events screen has to write into the
        // betslip kept at home level.
        val betslip = home.getViewModel<BetslipViewModel>()

        click(home, "2.10")
        runner.settle(300)
        val picked = betslip.currentState.betslip!!.outcomes.single()
        // The tapped 2.10 price must map to event 5001, market 1 and outcome 1.
        assertEquals(listOf(5001L, 1L, 1L), listOf(picked.eventId, picked.marketId, picked.outcomeId))
        assertTrue(texts(home).toString(), "Betslip: 1 selection @ 2.10" in texts(home))
        // A second tap on the same price removes the outcome, and with nothing left the betslip
        // becomes null rather than an empty list.
        click(home, "2.10")
        runner.settle(300)
        assertNull(betslip.currentState.betslip)
        assertTrue("Betslip: 1 selection @ 2.10" !in texts(home))

        click(home, "Northbridge United – Eastfield Rovers")
        runner.settle()
        // The navigator's screen is compared with a new FullEventScreen, so it must be equal by
        // value with the ids 5001 and 1.
        assertEquals(FullEventScreen(5001, 1), home.navigator.currentScreen())
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Match result", "3.25", "Total goals 2.5", "Over", "1.90")))
    }
}
