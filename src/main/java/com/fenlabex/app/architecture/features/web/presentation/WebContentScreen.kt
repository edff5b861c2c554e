package com.fenlabex.app.architecture.features.web.presentation

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import appconfig.AppConfig
import com.fenlabex.app.R
import com.fenlabex.feature.navigation.domain.model.WebContentType
import org.koin.android.ext.android.get
import ui.rememberAppConfig
import unnamed.JavascriptBridge
import unnamed.MessageBus
import unnamed.RawMessage
import kotlin.reflect.KProperty0

/** What a web page gets of the app: its language and the session token (null for a guest). */
data class WebConfig(val language: String, val token: String?)

/** The page's address: [url] with the language appended to its path and the session token added, as the flags say. */
fun pageUrl(url: String, appendLangToUrlPath: Boolean, useToken: Boolean, config: WebConfig): String {
    val page = Uri.parse(url).buildUpon()
    if (appendLangToUrlPath) page.appendPath(config.language)
    if (useToken && config.token != null) page.appendQueryParameter("token", config.token)
    return page.build().toString()
}

/** The configuration's page of a type that the app opens without an address of its own. */
private fun AppConfig.page(type: String): String? = when (type) {
    "terms" -> termsUrl
    "privacy" -> privacyUrl
    "support" -> supportUrl
    "responsible_gaming" -> responsibleGamingUrl
    else -> null
}

/** One of the app's web pages under its title; with [enableWebPostMessages] the page's messages go to the app's bus. */
@Composable
fun WebContentScreen(
    title: String,
    enableWebPostMessages: Boolean,
    config: KProperty0<WebConfig>,
    url: String,
    contentType: WebContentType?,
    appendLangToUrlPath: Boolean,
    useToken: Boolean,
    type: String,
    topPadding: Dp,
    fragment: WebContentFragment,
) {
    val address = url.ifEmpty { rememberAppConfig()?.page(type).orEmpty() }
    val page = remember(address) { if (address.isEmpty()) "" else pageUrl(address, appendLangToUrlPath, useToken, config.get()) }
    WebPage(title, topPadding, page) {
        webViewClient = WebViewClient()
        if (enableWebPostMessages) {
            val bus = fragment.get<MessageBus>()
            addJavascriptInterface(JavascriptBridge { bus.post(RawMessage(it)) }, "Android")
        }
    }
}

/** A web page with JavaScript under its title, below the status bar; none while [url] is empty. [setUp] readies the view before it loads. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPage(title: String, topPadding: Dp, url: String, setUp: WebView.() -> Unit) {
    Column(Modifier.fillMaxSize().background(colorResource(R.color.bgBasicPrimary)).padding(top = topPadding)) {
        Text(title, style = MaterialTheme.typography.h6, color = colorResource(R.color.textPrimary), modifier = Modifier.padding(16.dp))
        if (url.isEmpty()) return@Column
        AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                setUp()
                loadUrl(url)
            }
        })
    }
}
