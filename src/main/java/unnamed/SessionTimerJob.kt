/*
 * Runs the session timer loop as a suspend lambda chosen by index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** Job 1: ticks the session timer once a second while the screen lives. */
class SessionTimerJob(
    private val controller: SessionTimerController,
    private val isTimeOverlayEnabled: Boolean,
    continuation: Continuation<*>?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only index 1 does anything; any other index returns at once.
        when (index) {
            1 -> while (scope.isActive) {
                controller.tick()
                // The bar stays hidden until the time text is filled, unless the overlay flag
                // makes it visible.
                controller.setVisible(controller.timeText.value.isNotEmpty() || isTimeOverlayEnabled)
                delay(1000)
            }
        }
    }
}
