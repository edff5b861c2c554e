/*
 * Loads the FRIDAY3 multi and opens its boost info sheet. It checks the boost the slip earns now,
 * each boost step of the server's configuration, and the minimum odds a selection needs in order
 * to count.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.view

import com.fenlabex.app.architecture.features.betslip.presentation.betslipOfShareCode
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
class ComboBoostInfoSheetTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun aBoostedMultiOpensTheBoostStepsOfTheServersConfig() {
        // FRIDAY3 has two selections, which matches the 2-selection +5% step that the sheet shows
        // first.
        val home = runner.betslipOfShareCode()
        click(home, "Boost info")
        runner.settle(600)
        assertTrue(texts(dialog(home)).toString(), texts(dialog(home)).containsAll(listOf("Your 2 selections earn +5%",
            "Each selection at odds of 1.20 or more", "2 selections: +5%", "3 selections: +7.5%", "5 selections: +15%")))
    }
}
