package com.fenlabex.app.architecture.features.web.presentation.cashier_webview

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import com.fenlabex.app.R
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

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CashierWebView(viewModel: CashierWebViewViewModel, density: Dp, title: String, url: String) {
    Column(Modifier.fillMaxSize().background(colorResource(R.color.bgBasicPrimary)).padding(top = density)) {
        Text(title, style = MaterialTheme.typography.h6, color = colorResource(R.color.textPrimary), modifier = Modifier.padding(16.dp))
        AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = viewModel.onUrl(request.url.toString())
                }
                loadUrl(url)
            }
        })
    }
}
