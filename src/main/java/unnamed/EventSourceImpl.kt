package unnamed

import com.fenlabex.socket.domain.model.CasinoSlotSessionState
import com.fenlabex.socket.domain.model.payload.CasinoSlotSession
import com.fenlabex.socket.domain.model.payload.UserLimitReachedPayload
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

/** The events that arrive on the realtime connection, and their decoding into session states. */
class EventSourceImpl(private val gson: Gson) {
    private val events = MutableSharedFlow<RealtimeEvent>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<RealtimeEvent> = events

    fun onMessage(text: String) {
        try {
            events.tryEmit(gson.fromJson(text, RealtimeEvent::class.java))
        } catch (e: RuntimeException) {
            Timber.w(e, "Unreadable realtime message")
        }
    }

    fun decode(event: RealtimeEvent): CasinoSlotSessionState {
        val data = event.data ?: JsonObject()
        return when (event.event) {
            SessionEvent.EVENT_SLOTS_SESSION_TIME_REMAINDER -> CasinoSlotSessionState.TimeRemainder
            SessionEvent.EVENT_SLOTS_SESSION_LOSS_REMAINDER -> CasinoSlotSessionState.LossRemainder
            SessionEvent.EVENT_SLOTS_SESSION_INTERVAL -> {
                val p = gson.fromJson(data, CasinoSlotSession.IntervalPayload::class.java)
                CasinoSlotSessionState.Interval(
                    currency = p.account?.currency.orEmpty(),
                    amountOfBets = p.amountOfBets,
                    currentBetAmount = p.currentBetAmount,
                    currentWinAmount = p.currentWinAmount,
                    duration = p.duration,
                    lossLimitRemain = p.lossLimitRemain,
                    netLoss = p.netLoss,
                    netProfit = p.netProfit,
                    sessionRemainSeconds = p.sessionRemainSeconds ?: 0.0,
                    sessionTimeSeconds = p.sessionTimeSeconds
                )
            }
            SessionEvent.EVENT_SLOTS_SESSION_AMOUNT_CHANGED -> {
                val p = gson.fromJson(data, CasinoSlotSession.AmountChangedPayload::class.java)
                CasinoSlotSessionState.AmountChanged(p.currentBetAmount, p.currentWinAmount, p.lossLimitRemain)
            }
            SessionEvent.EVENT_USER_LIMIT_REACHED -> {
                val p = gson.fromJson(data, UserLimitReachedPayload::class.java)
                CasinoSlotSessionState.UserLimitReached(p.sessionLimitReached, p.balanceLimitReached, p.onBetLimitExceeded)
            }
            SessionEvent.EVENT_SLOTS_SESSION_TERMINATED, null -> {
                val p = gson.fromJson(data, CasinoSlotSession.TerminatedPayload::class.java)
                CasinoSlotSessionState.Terminated(
                    sessionTimeSeconds = p.sessionTimeSeconds,
                    currentBetAmount = p.currentBetAmount,
                    currentWinAmount = p.currentWinAmount,
                    lossLimitRemain = p.lossLimitRemain,
                    netProfit = p.netProfit,
                    isTitled = p.status != 0
                )
            }
        }
    }
}
