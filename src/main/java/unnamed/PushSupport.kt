package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import storage.KeyValueStorage
import timber.log.Timber

/** The push service's Firebase settings (the service holds it; none is read yet). */
class FirebaseConfig

/** The device's details for the push service (the service holds it; none is read yet). */
class DeviceInfoSource

/** A context of its own for each coroutine scope that asks. */
object ContextScopeFactory {
    fun create(): CoroutineContext = SupervisorJob() + Dispatchers.Default
}

object Logger {
    fun logUnknown() = Timber.w("A push message with an unknown payload")
}

/** Counts the pushes the app receives, as an analytics event. */
class NotificationSettings(private val analytics: AnalyticsHelper) {
    fun onPushReceived() = analytics.tracker.logEvent(AnalyticsEvent.PUSH_RECEIVED, emptyMap())
}

/** Caches the device's push token for the services that send pushes to it. */
class TokenStore {
    fun cache(token: String) = KeyValueStorage.put(PUSH_TOKEN, token)

    companion object {
        const val PUSH_TOKEN = "push_token"
    }
}

/** Requests to reload the user's bets, counted; My bets reloads its list when the count changes. */
class ChannelRegistry {
    private val refreshes = MutableStateFlow(0)
    val betRefreshes: StateFlow<Int> = refreshes

    fun refreshBets() = refreshes.update { it + 1 }
}
