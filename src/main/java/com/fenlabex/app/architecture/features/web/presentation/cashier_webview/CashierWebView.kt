package com.fenlabex.app.architecture.features.web.presentation.cashier_webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import com.fenlabex.app.architecture.features.web.presentation.WebPage
import unnamed.MessageBus
import unnamed.NavigateBack

/** The payment provider's page of a deposit; the page's return link closes it. */
class CashierWebViewViewModel(private val bus: MessageBus) : ViewModel() {
    /** True when the page asked for the app's return link: the screen closes instead of loading it. */
    fun onUrl(url: String): Boolean = url.startsWith(RETURN_URL).also { if (it) bus.post(NavigateBack) }

    companion object {
        /** Where the provider sends the user back to when the payment ends; the cashier hands it over with the deposit. */
        const val RETURN_URL = "fenlabex://app/cashier/return"
    }
}

@Composable
fun CashierWebView(viewModel: CashierWebViewViewModel, topPadding: Dp, title: String, url: String) = WebPage(title, topPadding, url) {
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = viewModel.onUrl(request.url.toString())
    }
}
