package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Locks the app behind the PIN when a signed-in user comes back after being away for at least
 * [timeoutMillis]. Leaving for a casino game does not count as being away.
 */
class AppLocker(
    private val timeoutMillis: Long = 60_000L,
    private val clock: () -> Long = System::currentTimeMillis
) {
    var isEnabled = false
    private var exitedAt: Long? = null
    private val _lockRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val lockRequests: SharedFlow<Unit> = _lockRequests

    fun exitFromApp() {
        exitedAt = clock()
    }

    fun restart() {
        val exited = exitedAt ?: return
        exitedAt = null
        if (isEnabled && clock() - exited >= timeoutMillis) {
            _lockRequests.tryEmit(Unit)
        }
    }
}

fun restartAppLocker(appLocker: AppLocker) = appLocker.restart()
