/*
 * Places bets through the whole Home UI against the stub server. The first test builds a
 * two-selection multi, types the stake on the app's keypad, places it, and checks it in My bets.
 * The second uses a stake over the balance, which leads to the cashier's deposit. The server's
 * stored balance is read directly to show whether money actually moved.
 */
package com.fenlabex.app.architecture.features.betslip.presentation

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.core.domain.model.CashType
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.clickView
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CashierScreen
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import settings.BetInputSettings
import settings.StakeKeyboard
import unnamed.BetslipScreen
import unnamed.MultiBetScreen

@RunWith(RobolectricTestRunner::class)
class BetFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /**
     * The first account amount of the stored user on the stub server, 120.50 before any bet in
     * these tests.
     */
    private fun balance() = runner.server.user("ann@example.com")!!.getAsJsonObject("info").getAsJsonArray("accounts")[0].asJsonObject["amount"].asDouble

    @Test
    fun twoPickedOutcomesArePlacedAsAMultiFromTheKeypadAndShowInMyBetsWithTheirLegs() {
        // Chooses the app's own stake keypad before start, so the digits below are clicked as
        // buttons and not typed on the system keyboard.
        get<BetInputSettings>(BetInputSettings::class.java).keyboard = StakeKeyboard.APP
        val home = runner.start("fenlabex://app/sport") as HomeActivity
        // Each label is clicked only after the previous step's screen or list has loaded; the two
        // odds buttons pick the two selections.
        listOf("Football", "First Division", "Show events", "2.10", "1.85", "Betslip: 2 selections", "Multi").forEach { click(home, it); runner.settle(600) }
        assertEquals(BetslipScreen, home.navigator.currentScreen())
        // Keys 1 then 0 make a stake of 10.
        listOf("1", "0").forEach { clickView(home.window.decorView, it) }
        runner.settle(300)
        // The total odds of 3.885 show as 3.89, and the win of 10 × 3.885 × 1.05 = 40.7925 shows
        // as 40.79.
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Northbridge United – Eastfield Rovers · Match result · 1 @ 2.10",
            "Total odds: 3.89", "Combo boost: +5%", "Stake: 10", "Possible win: 40.79 EUR", "Balance: 120.50 EUR")))

        clickView(home.window.decorView, "Place bet")
        runner.settle(2000)
        // 120.50 − 10 = 110.50, checked on the server itself and not only on screen.
        assertEquals(110.5, balance(), 0.001)
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Your bet is placed", "Balance: 110.50 EUR", "Your betslip is empty")))

        click(home, "My bets")
        runner.settle()
        click(home, "Northbridge United – Eastfield Rovers · Match result: 1")
        runner.settle()
        assertTrue(home.navigator.currentScreen() is MultiBetScreen)
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Multi · stake 10.00 EUR @ 3.89", "Pending · win 40.79 EUR",
            "Harbour City – Kingsmoor Athletic · Match result: 1 @ 1.85")))
        // The count uses an exact match, so it finds the two legs' own Pending labels and not the
        // multi's longer Pending line.
        assertEquals(2, texts(home).count { it == "Pending" })
    }

    @Test
    fun aStakeOverTheBalanceOffersTheCashiersDeposit() {
        val home = runner.betslipOfShareCode()
        // 200 is above the 120.50 balance, so the bet is stopped in the app and the balance stays
        // unchanged.
        runner.place(home, "200")
        assertTrue(texts(home).toString(), "Make a deposit to place this bet" in texts(home))
        assertEquals(120.5, balance(), 0.001)
        click(home, "Deposit")
        runner.settle(300)
        assertEquals(CashType.DEPOSIT, (home.navigator.currentScreen() as CashierScreen).cashType)
    }
}
