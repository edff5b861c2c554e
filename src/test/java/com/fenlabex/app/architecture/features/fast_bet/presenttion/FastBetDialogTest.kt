/*
 * Checks the quick-bet dialog that opens for a single outcome: its header, dismissal by a downward
 * swipe, and placing a stake. After the swipe, the outcome is tapped out of the betslip and back
 * in so that a new dialog opens. A 4 stake on 2.10 must show 8.40 EUR. Once the bet is placed, the
 * stub server must hold the new balance and the bet, the betslip must be null and no dialog may
 * remain.
 */
package com.fenlabex.app.architecture.features.fast_bet.presenttion

import android.os.SystemClock
import android.view.MotionEvent
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.clickView
import com.fenlabex.stubs.AppRunner.Companion.dialog
import com.fenlabex.stubs.AppRunner.Companion.texts
import com.fenlabex.stubs.AppRunner.Companion.type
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

@RunWith(RobolectricTestRunner::class)
class FastBetDialogTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /**
     * This is true while any FastBetDialog is attached to home's fragment manager.
     */
    private fun quickBetShows(home: HomeActivity) = home.supportFragmentManager.fragments.any { it is FastBetDialog }

    @Test
    fun aSingleOutcomesQuickBetGoesWithOneTapAndASwipeDownDismissesIt() {
        val home = runner.start("fenlabex://app/sport") as HomeActivity
        listOf("Football", "First Division", "Show events", "2.10").forEach { click(home, it); runner.settle(600) }
        assertTrue(texts(dialog(home)).toString(), texts(dialog(home)).containsAll(listOf("Quick bet", "Northbridge United – Eastfield Rovers · Match result · 1 @ 2.10")))
        // MotionEvent times are measured on the uptime clock, so the gesture's start is taken from
        // it.
        val start = SystemClock.uptimeMillis()
        // The gesture goes down at y 10, moves to y 200 and lifts at y 400. The steps are 20 ms
        // apart (offsets 0, 20, 40) with x fixed at 5, giving a 390 px drag downward.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 400f).forEachIndexed { i, (action, y) ->
            dialog(home).dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, 5f, y, 0))
        }
        runner.settle(300)
        assertTrue(!quickBetShows(home))

        // Out of the betslip and in again: the next single outcome gets its quick bet.
        repeat(2) { click(home, "2.10"); runner.settle(600) }
        type(dialog(home), "Stake", "4")
        runner.settle(300)
        // The shown win is stake times price: 4 × 2.10 = 8.40.
        assertTrue(texts(dialog(home)).toString(), "Possible win: 8.40 EUR" in texts(dialog(home)))
        clickView(dialog(home), "Place bet")
        runner.settle()
        val user = runner.server.user("ann@example.com")!!
        // The balance is a double, so it is compared within 0.001 rather than exactly.
        assertEquals(116.5, user.getAsJsonObject("info").getAsJsonArray("accounts")[0].asJsonObject["amount"].asDouble, 0.001)
        assertEquals(0, user.getAsJsonArray("bets").last().asJsonObject["type"].asInt)
        // Placing the bet must clear the betslip as well as close the dialog.
        assertNull(home.getViewModel<BetslipViewModel>().currentState.betslip)
        assertTrue(!quickBetShows(home))
    }
}
