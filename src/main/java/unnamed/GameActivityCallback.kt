package unnamed

import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import timber.log.Timber

/** The game screen's callbacks that take a text, one per index. */
class GameActivityCallback(private val activity: GameActivity, private val index: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (index) {
            // The launched game's page URL
            2 -> activity.showWebView(value)
            // A message the game page posts through the JavaScript bridge (called off the main thread)
            3 -> activity.runOnUiThread {
                Timber.d("Game page message: %s", value)
                if (value.contains("close", ignoreCase = true) || value.contains("exit", ignoreCase = true)) {
                    activity.onExitRequested()
                }
            }
        }
    }
}
