package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.bet20.R
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The game screen's flow handlers, one per index. */
class GameActivityCollector(
    private val activity: GameActivity,
    continuation: Continuation<*>?,
    private val index: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (index) {
            // Session summary: the sheet shows while there is one
            0 -> activity.binding.casinoSessionSummarySheet.visibility =
                if (value != null) View.VISIBLE else View.GONE
            // Connection status: losing the connection is told in a snackbar
            1 -> if (value == ConnectionStatus.DEACTIVATED) {
                val message = activity.getString(R.string.game_no_connection)
                activity.lifecycleScope.launch { GameComposables.snackbarHostState.showSnackbar(message) }
            }
            // App events: ban and auth events are handled as on every screen
            2 -> if (value is BanEvent) activity.handleAuthEvent(value)
        }
    }
}
