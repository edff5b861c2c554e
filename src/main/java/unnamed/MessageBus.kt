package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app's event bus: screens post events, others collect them. */
interface MessageBus {
    val events: SharedFlow<Any>

    fun post(event: Any)
}

class EventBusImpl : MessageBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    override val events: SharedFlow<Any> = flow

    override fun post(event: Any) {
        flow.tryEmit(event)
    }
}
