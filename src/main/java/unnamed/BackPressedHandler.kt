package unnamed

import androidx.activity.OnBackPressedCallback
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity

/** Back press handling; with [goBackInPage] the game page's own history is used first. */
class BackPressedHandler(
    private val activity: GameActivity,
    private val goBackInPage: Boolean,
    private val index: Int
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (index) {
            2 -> {
                val webView = activity.binding.webView
                if (goBackInPage && webView.canGoBack()) webView.goBack() else activity.onExitRequested()
            }
        }
    }
}
