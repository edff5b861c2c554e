package unnamed

import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import kotlin.coroutines.Continuation

/** Handlers of snapshot-state flows of the game screen, one per index. */
class StateCollector(
    private val activity: GameActivity,
    continuation: Continuation<*>?,
    private val index: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (index) {
            // A new placeholder overlay is announced to accessibility services.
            5 -> if (value is OverlayState) {
                activity.binding.composePlaceholder.announceForAccessibility(activity.getString(value.title))
            }
        }
    }
}
