/*
 * Turns on the risk-free bet for the FRIDAY3 multi and stakes 30, which is refused as outside the
 * risk-free rules. Check rules then opens a rules dialog. The second test checks that the error
 * dialog is gone after the activity is recreated.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.view.risk_free_bet_error_dialog

import com.fenlabex.app.architecture.features.betslip.presentation.betslipOfShareCode
import com.fenlabex.app.architecture.features.betslip.presentation.place
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.dialog
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RiskFreeBetErrorDialogTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun aRiskFreeBetOverItsRulesShowsTheErrorWhoseButtonOpensTheRules() {
        val home = runner.betslipOfShareCode()
        click(home, "Use risk-free bet")
        // FRIDAY3's total odds are 1.85 × 2.90 = 5.365, above the 2.00 minimum, so the 30 stake
        // above the 20.00 maximum is what breaks the rules.
        runner.place(home, "30")
        assertTrue(texts(dialog(home)).toString(), "This bet does not meet the risk-free bet rules" in texts(dialog(home)))
        click(dialog(home), "Check rules")
        runner.settle(600)
        assertTrue(texts(dialog(home)).toString(), texts(dialog(home)).containsAll(listOf("Risk-free bet rules", "Minimum total odds: 2.00", "Maximum stake: 20.00 EUR")))
    }

    @Test
    fun theErrorShownWhileTheScreenRotatesClosesWithIt() {
        val home = runner.betslipOfShareCode()
        click(home, "Use risk-free bet")
        runner.place(home, "30")
        // The activity is rebuilt while the error dialog is showing.
        val rotated = runner.controller.recreate().get() as HomeActivity
        runner.settle()
        assertTrue(rotated.supportFragmentManager.fragments.none { it is RiskFreeBetErrorDialog })
    }
}
