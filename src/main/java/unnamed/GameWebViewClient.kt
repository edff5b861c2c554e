/*
 * Routes link loads in the game's web views. Only the view created with index 0 lets GameActivity
 * decide whether to intercept a URL; any other index lets the WebView load it itself.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity

class GameWebViewClient(private val index: Int, private val activity: GameActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        when (index) {
            0 -> GameActivity.shouldInterceptUrl(activity, request)
            else -> false
        }
}
