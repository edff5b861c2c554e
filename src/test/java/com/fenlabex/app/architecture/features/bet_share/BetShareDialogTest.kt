/*
 * Opens My bets by its link, picks the Settled tab and shares the first bet. It checks that the
 * dialog shows the share code the server stores for that bet, and that Copy puts the code on the
 * clipboard and confirms with Copied.
 */
package com.fenlabex.app.architecture.features.bet_share

import android.content.ClipboardManager
import android.content.Context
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

@RunWith(RobolectricTestRunner::class)
class BetShareDialogTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun aPlacedBetGetsItsShareCodeFromTheServerToCopy() {
        val home = runner.start("fenlabex://app/mybets")
        click(home, "Settled")
        runner.settle(300)
        click(home, "Share")
        runner.settle()
        // The expected code is read from the stub server's stored user, not written here, so the
        // test follows whatever the data file holds for the first bet.
        val code = runner.server.user("ann@example.com")!!.getAsJsonArray("bets")[0].asJsonObject["shareCode"].asString
        assertTrue(texts(dialog(home)).toString(), code in texts(dialog(home)))
        click(dialog(home), "Copy")
        runner.settle(300)
        assertEquals(code, (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertTrue("Copied" in texts(dialog(home)))
    }
}
