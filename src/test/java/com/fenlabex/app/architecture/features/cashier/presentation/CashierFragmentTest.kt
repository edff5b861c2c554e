/*
 * Withdraws by card from Profile against the stub server. An accepted amount shows as pending and
 * lowers the withdrawable balance. An amount over the balance is refused in the app before any
 * request is sent, and one under the minimum is sent and then refused by the server.
 */
package com.fenlabex.app.architecture.features.cashier.presentation

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.core.domain.model.CashType
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CashierScreen

@RunWith(RobolectricTestRunner::class)
class CashierFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /** Opens the withdrawal from Profile and asks for [amount] by card. */
    private fun withdraw(amount: String): HomeActivity {
        val home = runner.start() as HomeActivity
        AppRunner.click(home, "Profile")
        // Profile's button and the cashier's submit share the label Withdraw, so each wait lets
        // the new screen replace the old one before the next click.
        runner.settleUntil(home, "Withdraw")
        AppRunner.click(home, "Withdraw")
        runner.settleUntil(home, "Card")
        assertEquals(CashierScreen(CashType.WITHDRAWAL), home.navigator.currentScreen())
        AppRunner.click(home, "Card")
        AppRunner.type(home, "Amount", amount)
        // This click on Withdraw is the cashier's submit, not Profile's button.
        AppRunner.click(home, "Withdraw")
        runner.settle()
        return home
    }

    @Test
    fun withdrawalFromProfileIsPendingAndLowersTheWithdrawableBalance() {
        val home = withdraw("30")
        // 120.50 − 30 = 90.50; the test waits for the pending line before it reads all the texts.
        runner.settleUntil(home, "Withdrawal 30.00 EUR: pending")
        val texts = AppRunner.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Withdrawable: 90.50 EUR", "Withdrawal 30.00 EUR: pending")))
    }

    @Test
    fun withdrawalOverTheBalanceIsRefusedAndUnderTheMinimumTheServerRefusesIt() {
        val home = withdraw("500")
        assertTrue("The amount is over your withdrawable balance" in AppRunner.texts(home))
        // No withdrawal request reached the server, so the over-balance check happens in the app.
        assertFalse("POST /cashier/withdrawal" in runner.server.requests)
        AppRunner.type(home, "Amount", "5")
        AppRunner.click(home, "Withdraw")
        runner.settleUntil(home, "The minimum withdrawal is 10.00 EUR")
        val texts = AppRunner.texts(home)
        // The server's refusal leaves the withdrawable balance at 120.50.
        assertTrue(texts.toString(), texts.containsAll(listOf("The minimum withdrawal is 10.00 EUR", "Withdrawable: 120.50 EUR")))
    }
}
