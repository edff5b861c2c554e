/*
 * Follows Promotions from the More deep link for a signed-in user. The list shows both taken and
 * available bonuses. Take changes the bonus held in the runner's server data and removes the
 * button. Details opens the bonus page in a web view, and the test checks the URL it loaded.
 */
package com.fenlabex.app.architecture.features.promotions.presentation

import com.fenlabex.app.architecture.features.web.presentation.WebContentFragment
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromotionsFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun moreOpensThePromotionsABonusIsTakenAndDetailsOpenThePage() {
        val home = runner.start(link = "fenlabex://app/more")
        AppRunner.click(home, "Promotions")
        runner.settle()
        assertTrue(AppRunner.screen(home) is PromotionsFragment)
        val texts = AppRunner.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Weekend reload", "Welcome bonus 20.00 EUR", "Free spins 5.00 EUR", "Taken", "Take")))
        AppRunner.click(home, "Take")
        runner.settle()
        // Reads the user record held by the runner's server: after Take, the first bonus's stage
        // must be 1.
        assertEquals(1, runner.server.user("ann@example.com")!!["bonuses"].asJsonArray[0].asJsonObject["stage"].asInt)
        assertTrue("Take" !in AppRunner.texts(home))
        AppRunner.click(home, "Details")
        // Waits on a condition, the presence of a WebView in the window, rather than on a fixed
        // settle.
        runner.settleUntil { AppRunner.webView(home.window.decorView) != null }
        assertTrue(AppRunner.screen(home) is WebContentFragment)
        // lastLoadedUrl comes from Robolectric's WebView shadow and records the URL that view last
        // loaded.
        assertEquals("https://example.com/promotions/weekend", shadowOf(AppRunner.webView(home.window.decorView)!!).lastLoadedUrl)
    }
}
