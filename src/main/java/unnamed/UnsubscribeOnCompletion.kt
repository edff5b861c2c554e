package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Completion handler 6: leaves the realtime channel when its event flow ends. */
class UnsubscribeOnCompletion(
    private val client: RealtimeClient,
    private val channel: String,
    continuation: Continuation<*>?,
    private val index: Int
) : suspend (FlowCollector<Nothing>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, cause: Throwable?) {
        when (index) {
            6 -> client.unsubscribe(channel)
        }
    }
}
