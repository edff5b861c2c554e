package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import kotlin.coroutines.Continuation

/** Error handler 22: a failing event flow is logged and ends quietly. */
class FlowErrorHandler(
    arity: Int,
    continuation: Continuation<*>?,
    private val index: Int
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, cause: Throwable) {
        when (index) {
            22 -> Timber.w(cause, "Session events stopped")
        }
    }
}
