package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide messages between screens: account status, deposit requests and channel events. */
class MessageChannel {
    val accountStatusEvents = PostableLiveData<AccountStatus>()
    val depositRequests = PostableLiveData<DepositRequest>()
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val events: SharedFlow<Any> = _events

    fun send(event: Any) {
        _events.tryEmit(event)
    }
}
