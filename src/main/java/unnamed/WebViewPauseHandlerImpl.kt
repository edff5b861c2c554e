package unnamed

import android.webkit.WebView

/** Silences the game page's media while the screen is in the background. */
class WebViewPauseHandlerImpl {
    var isPaused: Boolean = false
        private set

    fun setPaused(webView: WebView, paused: Boolean) {
        isPaused = paused
        val command = if (paused) "pause()" else "play()"
        if (paused || webView.url != null) {
            webView.evaluateJavascript(
                "document.querySelectorAll('audio,video').forEach(function(m){m.$command});",
                null
            )
        }
    }
}
