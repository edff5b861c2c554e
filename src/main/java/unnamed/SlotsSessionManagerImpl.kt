/*
 * Runs one heartbeat coroutine on an IO scope. start cancels any earlier job and fetches the
 * active slots session. It stores the session's account id as the user key, then sends a heartbeat
 * for the tracked game every minute. stop cancels the job.
 */
package unnamed

import com.fenlabex.network.model.request.casino.CasinoHeartbeatRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reads the active slots session, takes the user's key from its account, and sends a heartbeat
 * for the running game once a minute until stopped.
 */
class SlotsSessionManagerImpl(
    val client: RealtimeClient,
    private val api: GameApi,
    private val userSession: UserSessionProvider,
    private val launchTracker: LaunchTracker
) : SlotsSessionManager {
    /**
     * SupervisorJob keeps one failed job from cancelling the scope, so later starts can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    val userKey: String
        get() = userSession.userKey

    override fun start() {
        job?.cancel()
        job = scope.launch {
            try {
                val session = api.getActiveSlotsSession().item
                userSession.userKey = session.account.id.toString()
                // Without a tracked game the job ends after storing the key and sends no
                // heartbeat.
                val game = launchTracker.game?.extGameId ?: return@launch
                while (true) {
                    api.sendHeartbeat(CasinoHeartbeatRequest(game, session.id))
                    delay(HEARTBEAT_INTERVAL_MS)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Slots session unavailable")
            }
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
    }

    private companion object {
        const val HEARTBEAT_INTERVAL_MS = 60_000L
    }
}
