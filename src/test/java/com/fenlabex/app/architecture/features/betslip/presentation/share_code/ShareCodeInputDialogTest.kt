/*
 * Loads the share code NOPE, which the server does not know, and checks that the dialog stays open
 * and shows the server's error. It then enters FRIDAY3 in the same dialog and checks that the
 * betslip fills with its two selections as a multi.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.share_code

import com.fenlabex.app.architecture.features.betslip.presentation.betslipOfShareCode
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.dialog
import com.fenlabex.stubs.AppRunner.Companion.texts
import com.fenlabex.stubs.AppRunner.Companion.type
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareCodeInputDialogTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun anUnknownCodeShowsTheServersErrorAndAKnownOneLoadsItsBetslip() {
        val home = runner.betslipOfShareCode("NOPE")
        assertTrue(texts(dialog(home)).toString(), "Unknown share code" in texts(dialog(home)))
        // The dialog is still open after the failed load, so the same field is typed into again.
        type(dialog(home), "Share code", "FRIDAY3")
        click(dialog(home), "Load")
        runner.settle()
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Harbour City – Kingsmoor Athletic · Match result · 1 @ 1.85",
            "Riverside Town – Ashford Wanderers · Match result · 2 @ 2.90", "Multi")))
    }
}
