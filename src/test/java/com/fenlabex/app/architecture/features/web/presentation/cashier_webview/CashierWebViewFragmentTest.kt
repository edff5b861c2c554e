/*
 * Follows a card deposit from the profile to a provider page shown in a WebView, and back to the
 * cashier. The stub server serves the provider page. The test reads that page's HTML over HTTP,
 * takes its first link and passes it to the WebView client's shouldOverrideUrlLoading, as a tap
 * would. The cashier should then show the unpaid deposit. The request helper builds the minimal
 * WebResourceRequest that this call needs.
 */
package com.fenlabex.app.architecture.features.web.presentation.cashier_webview

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.core.domain.model.CashType
import com.fenlabex.stubs.AppRunner
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CashierPageScreen
import unnamed.CashierScreen

@RunWith(RobolectricTestRunner::class)
class CashierWebViewFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /**
     * A main-frame GET with a user gesture, no redirect and no headers; only getUrl carries data
     * from the page.
     */
    private fun request(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun depositFromProfileReachesTheProviderPageAndComesBackUnpaid() {
        val home = runner.start() as HomeActivity
        AppRunner.click(home, "Profile")
        runner.settleUntil(home, "Withdraw")
        (home.findViewById<View>(R.id.deposit)!!.parent as View).performClick()
        runner.settleUntil(home, "Card")
        assertEquals(CashierScreen(CashType.DEPOSIT), home.navigator.currentScreen())
        AppRunner.click(home, "Card")
        AppRunner.type(home, "Amount", "20")
        AppRunner.click(home, "Deposit")
        // The provider page's content is not in the view tree, so the wait is on the navigator
        // reaching CashierPageScreen rather than on text.
        runner.settleUntil { home.navigator.currentScreen() is CashierPageScreen }

        val page = home.navigator.currentScreen() as CashierPageScreen
        val webView = AppRunner.webView(home.window.decorView)!!
        assertEquals(page.url, shadowOf(webView).lastLoadedUrl)
        assertTrue("Card" in AppRunner.texts(home))
        // Robolectric's WebView does not render HTML, so the page is fetched directly to check its
        // text and find its link.
        val html = URL(page.url).readText()
        assertTrue(html, "Deposit 20.00 EUR by Card: unpaid" in html)
        // The first href is taken, and "&amp;" is turned back into "&" because HTML escapes
        // ampersands inside attributes.
        val link = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
        // True means the fragment takes the link over instead of letting the WebView load it,
        // which is what brings the user back to the cashier.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(link)))
        runner.settleUntil(home, "Deposit 20.00 EUR: unpaid")

        assertEquals(CashierScreen(CashType.DEPOSIT), home.navigator.currentScreen())
        val texts = AppRunner.texts(home)
        // The collected texts are the failure message, so a mismatch shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Balance: 120.50 EUR", "Deposit 20.00 EUR: unpaid")))
    }
}
