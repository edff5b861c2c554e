/*
 * Drives the comp-point exchange sheet, reached from the More deep link, as a signed-in user. The
 * exchange helper opens the sheet, types an amount, presses Exchange and returns every text on the
 * sheet. Each test then checks those texts. One test exchanges an amount within the points held;
 * the other asks for one point more than is held.
 */
package com.fenlabex.app.architecture.features.more.comPointsExchange.presentation

import android.app.Activity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComPointExchangeFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /** Opens the exchange from More and sends the points of the sport account. */
    private fun exchange(points: String): List<String> {
        val home: Activity = runner.start(link = "fenlabex://app/more")
        AppRunner.click(home, "Exchange comp points")
        runner.settle()
        val sheet = AppRunner.dialog(home)
        AppRunner.type(sheet, "Points to exchange", points)
        runner.settle(300)
        AppRunner.click(sheet, "Exchange")
        runner.settle()
        return AppRunner.texts(sheet)
    }

    @Test
    fun pointsExchangedAtTheRateRaiseTheBalance() {
        val texts = exchange("300")
        // The 500 sport points minus the 300 exchanged leaves 200. The balance moves from 120.50
        // to 123.50, so 300 points add 3.00 EUR.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sport: 200 points", "Casino: 200 points", "Balance: 123.50 EUR", "The points have been exchanged")))
    }

    @Test
    fun moreThanThePointsIsRefused() {
        val texts = exchange("501")
        // 501 is one above the 500 held, so the refusal message shows and both the sport points
        // and the balance keep their starting values.
        assertTrue(texts.toString(), texts.containsAll(listOf("You have 500 comp points", "Sport: 500 points", "Balance: 120.50 EUR")))
    }
}
