/*
 * Opens the transaction history from the profile of a signed-in user on the stub server. It reads
 * the rows that start with a "2024-" date and checks their types in order. It then applies the
 * deposits filter and finally goes back to the profile.
 */
package com.fenlabex.app.architecture.features.transactionHistory.presentation

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionHistoryFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun profileOpensTheTransactionsNewestFirstAndTheFilterKeepsOneType() {
        val home = runner.start() as HomeActivity
        AppRunner.click(home, "Profile")
        runner.settle()
        AppRunner.click(home, "Transactions")
        runner.settle()
        assertTrue(AppRunner.screen(home) is TransactionHistoryFragment)
        // Only row texts start with a date, so this drops titles and buttons.
        val rows = AppRunner.texts(home).filter { it.startsWith("2024-") }
        // Fields in a row are separated by two spaces; index 1 is the type, for example "deposit"
        // in "2024-05-01 09:12:00  deposit  100.00 EUR  approved".
        assertEquals(rows.toString(), listOf("withdrawal", "win", "bet", "deposit"), rows.map { it.split("  ")[1] })
        AppRunner.click(home, "Deposits")
        runner.settle()
        // With the filter on, exactly one row remains, and all of its fields are checked.
        assertEquals(listOf("2024-05-01 09:12:00  deposit  100.00 EUR  approved"), AppRunner.texts(home).filter { it.startsWith("2024-") })
        home.onBackPressedDispatcher.onBackPressed()
        runner.settle(300)
        // The user's name shows again once back on the profile.
        assertTrue("Ann Lee" in AppRunner.texts(home))
    }
}
