package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Task 17: loads the game and hands its page URL to the callback. */
class ViewModelTask(
    private val viewModel: BaseViewModel,
    private val callback: (String) -> Unit,
    continuation: Continuation<*>?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            17 -> (viewModel as GameViewModel).loadGame()?.let(callback)
        }
    }
}
