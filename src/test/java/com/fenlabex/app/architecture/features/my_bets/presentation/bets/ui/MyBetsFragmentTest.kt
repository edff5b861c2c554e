/*
 * Exercises the My bets screen through its deep link. It switches to the Settled tab, opens a
 * multi bet's legs and comes back. It then checks the swipe rule: only a pull straight down starts
 * a refresh. The refreshLayout extension finds the OnlyVerticalSwipeRefreshLayout by a depth-first
 * search of the window. drag feeds it a hand-built touch sequence and reports isRefreshing after
 * idling the main looper.
 */
package com.fenlabex.app.architecture.features.my_bets.presentation.bets.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlabex.app.architecture.core.view.utils.OnlyVerticalSwipeRefreshLayout
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MultiBetScreen
import unnamed.MyBetsScreen

@RunWith(RobolectricTestRunner::class)
class MyBetsFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /**
     * Returns this view if it is an OnlyVerticalSwipeRefreshLayout. Otherwise it searches the
     * children in order, depth first, and returns the first match, or null when the tree holds
     * none.
     */
    private fun View.refreshLayout(): SwipeRefreshLayout? = this as? OnlyVerticalSwipeRefreshLayout ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.refreshLayout() }

    /** Drags a finger over My bets' lists through the points (x, y moved from the start); whether that starts a refresh. */
    private fun drag(home: HomeActivity, vararg points: Pair<Float, Float>): Boolean {
        // The !! makes the test fail at once if no refresh layout is on screen.
        val view = home.window.decorView.refreshLayout()!!
        // The sequence is DOWN at the origin, one MOVE per given point, then UP repeated at the
        // last point. With three points the indices run 0 to 4, and index 4, which is points.size
        // + 1, becomes UP.
        val start = SystemClock.uptimeMillis()
        (listOf(0f to 0f) + points + points.last()).forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Every event shares start as its downTime, so together they form one gesture.
            // eventTime steps 20 ms per index. Coordinates are offset by (200, 100) from the
            // window's origin.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, 200 + x, 100 + y, 0))
        }
        // Lets the lists settle (their fling), on the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return view.isRefreshing
    }

    @Test
    fun settledBetsAreBesideOpenOnesAMultiOpensWithItsLegsAndOnlyAPullDownRefreshes() {
        val home = runner.start("fenlabex://app/mybets") as HomeActivity
        // The open bets tab is empty for this user, so "No bets" shows before Settled is chosen.
        assertTrue(texts(home).toString(), "No bets" in texts(home))
        click(home, "Settled")
        runner.settle(300)
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Multi · stake 5.00 EUR @ 6.29", "Won · win 33.02 EUR")))
        // Tapping a leg row of the settled multi opens a MultiBetScreen.
        click(home, "Harbour City – Kingsmoor Athletic · Match result: 1")
        runner.settle()
        assertTrue(home.navigator.currentScreen() is MultiBetScreen)
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Northbridge United – Eastfield Rovers · Match result: X @ 3.40", "Won · win 33.02 EUR")))
        assertEquals(2, texts(home).count { it == "Won" })
        home.onBackPressedDispatcher.onBackPressed()
        runner.settle()
        assertEquals(MyBetsScreen, home.navigator.currentScreen())

        // Sideways first, the lists take it even where it turns down; a pull straight down refreshes.
        assertFalse(drag(home, 60f to 0f, 120f to 200f, 150f to 400f))
        assertTrue(drag(home, 0f to 120f, 0f to 300f, 0f to 600f))
    }
}
