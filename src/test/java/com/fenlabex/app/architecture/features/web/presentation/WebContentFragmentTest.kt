/*
 * Checks the in-app web page screen. One test opens the terms from the More screen, reached by
 * deep link, and checks the page address and that Back returns to More. The other checks how a
 * WebPageScreen posted on the MessageBus builds its URL from its flags. loadedUrl waits until a
 * WebView appears in the window's view tree, then reads the last URL that Robolectric's shadow
 * recorded for it.
 */
package com.fenlabex.app.architecture.features.web.presentation

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MessageBus
import unnamed.MoreScreen
import unnamed.WebPageScreen

@RunWith(RobolectricTestRunner::class)
class WebContentFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    private fun loadedUrl(home: HomeActivity): String? {
        // The WebView exists only after the web screen is built, so the lookup is retried until it
        // finds one.
        runner.settleUntil { AppRunner.webView(home.window.decorView) != null }
        return shadowOf(AppRunner.webView(home.window.decorView)!!).lastLoadedUrl
    }

    @Test
    fun termsOpenInTheAppFromMoreAndBackReturnsToMore() {
        val home = runner.start("fenlabex://app/more") as HomeActivity
        AppRunner.click(home, "Terms and conditions")
        runner.settle()
        assertTrue(AppRunner.screen(home) is WebContentFragment)
        assertTrue("Terms and conditions" in AppRunner.texts(home))
        assertEquals("https://example.com/terms/en", loadedUrl(home))
        home.onBackPressedDispatcher.onBackPressed()
        runner.settle(300)
        assertEquals(MoreScreen, home.navigator.currentScreen())
    }

    @Test
    fun pageUrlGetsTheSessionTokenAndTheLanguageOnlyWhenItsFlagsSaySo() {
        val home = runner.start() as HomeActivity
        // With useToken set, the token is appended with "&" because the URL already has the query
        // "?tab=1", giving "...?tab=1&token=..."; no language parameter is added.
        get<MessageBus>(MessageBus::class.java).post(WebPageScreen("Limits", url = "https://example.com/limits?tab=1", useToken = true))
        runner.settle()
        assertEquals("https://example.com/limits?tab=1&token=token-ann", loadedUrl(home))
        // With the default flags the URL is loaded exactly as given.
        get<MessageBus>(MessageBus::class.java).post(WebPageScreen("Promo", url = "https://example.com/promo/7"))
        runner.settle()
        assertEquals("https://example.com/promo/7", loadedUrl(home))
    }
}
