/*
 * Places a stake above the user's limit for one bet and checks the limit dialog. Its Bet limits
 * button opens the responsible-gaming page in a WebView, with the user's token, and closes the
 * dialog. The second test checks that the dialog is not restored when the activity is recreated.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.view.bet_limit_exceeded_dialog

import com.fenlabex.app.architecture.features.betslip.presentation.betslipOfShareCode
import com.fenlabex.app.architecture.features.betslip.presentation.place
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.dialog
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BetLimitExceededDialogTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun aStakeOverTheLimitShowsTheLimitWhoseButtonOpensTheLimitsPage() {
        val home = runner.betslipOfShareCode()
        // 60 is above the 50.00 EUR single-bet limit the dialog reports.
        runner.place(home, "60")
        assertTrue(texts(dialog(home)).toString(), texts(dialog(home)).containsAll(listOf("Bet limit exceeded", "Your limit for one bet is 50.00 EUR")))
        click(dialog(home), "Bet limits")
        runner.settle(600)
        // The WebView exists only once its screen is built, so the test waits until it is found
        // instead of waiting a fixed time.
        runner.settleUntil { AppRunner.webView(home.window.decorView) != null }
        assertEquals("https://example.com/responsible-gaming/en?token=token-ann", shadowOf(AppRunner.webView(home.window.decorView)!!).lastLoadedUrl)
        assertTrue(home.supportFragmentManager.fragments.none { it is BetLimitExceededDialog })
    }

    @Test
    fun theLimitShownWhileTheScreenRotatesClosesWithIt() {
        runner.place(runner.betslipOfShareCode(), "60")
        // recreate() rebuilds the activity as a rotation would, while the limit dialog is still
        // showing.
        val rotated = runner.controller.recreate().get() as HomeActivity
        runner.settle()
        assertTrue(rotated.supportFragmentManager.fragments.none { it is BetLimitExceededDialog })
    }
}
