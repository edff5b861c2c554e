package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide messages between screens: account status, deposit requests and channel events. */
class MessageChannel {
    val accountStatusEvents = MutableLiveData<AccountStatus>()
    val depositRequests = MutableLiveData<DepositRequest>()
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val events: SharedFlow<Any> = _events

    fun send(event: Any) {
        _events.tryEmit(event)
    }
}
