package unnamed

import android.webkit.JavascriptInterface

/** The object the game page's scripts call to message the app. */
class JavascriptBridge(private val onMessage: (String) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String) {
        onMessage(message)
    }
}
