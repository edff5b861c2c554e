package unnamed

import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.socket.domain.model.CasinoSlotSessionState
import kotlin.coroutines.Continuation

/** Hands each realtime session event to the view model and queues the dialog it asks for. */
class SessionEventCollector(
    private val activity: GameActivity,
    continuation: Continuation<*>?
) : suspend (CasinoSlotSessionState) -> Unit {
    override suspend fun invoke(event: CasinoSlotSessionState) {
        val dialog = activity.viewModel().onSessionEvent(event) ?: return
        activity.pendingDialogs.addLast(dialog)
        activity.processPendingDialogs()
    }
}
