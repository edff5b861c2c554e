/*
 * Parses each realtime text message with Gson into a RealtimeEvent and publishes it on a shared
 * flow. Messages that fail to parse are logged and dropped. Collectors then pass each event to
 * decode, which picks a payload class from the event's name, parses the event's data into it, and
 * maps it to a slot-session state. The flow has no replay, so only collectors active when a
 * message arrives receive it.
 */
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
    /**
     * With 64 extra buffer slots, tryEmit succeeds without suspending while collectors lag by up
     * to 64 events. Beyond that, tryEmit returns false and the event is lost, because the result
     * is ignored.
     */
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
        // A missing data object becomes an empty one, so each payload parses with none of its
        // fields set instead of failing.
        val data = event.data ?: JsonObject()
        // The branch for null together with the named cases makes this when exhaustive, so every
        // event yields a state.
        return when (event.event) {
            // Time and loss reminders carry no payload; their data is never read.
            SessionEvent.EVENT_SLOTS_SESSION_TIME_REMAINDER -> CasinoSlotSessionState.TimeRemainder
            SessionEvent.EVENT_SLOTS_SESSION_LOSS_REMAINDER -> CasinoSlotSessionState.LossRemainder
            SessionEvent.EVENT_SLOTS_SESSION_INTERVAL -> {
                val payload = gson.fromJson(data, CasinoSlotSession.IntervalPayload::class.java)
                CasinoSlotSessionState.Interval(
                    currency = payload.account?.currency.orEmpty(),
                    amountOfBets = payload.amountOfBets,
                    currentBetAmount = payload.currentBetAmount,
                    currentWinAmount = payload.currentWinAmount,
                    duration = payload.duration,
                    lossLimitRemain = payload.lossLimitRemain,
                    netLoss = payload.netLoss,
                    netProfit = payload.netProfit,
                    sessionRemainSeconds = payload.sessionRemainSeconds ?: 0.0,
                    sessionTimeSeconds = payload.sessionTimeSeconds
                )
            }
            SessionEvent.EVENT_SLOTS_SESSION_AMOUNT_CHANGED -> {
                val payload = gson.fromJson(data, CasinoSlotSession.AmountChangedPayload::class.java)
                CasinoSlotSessionState.AmountChanged(payload.currentBetAmount, payload.currentWinAmount, payload.lossLimitRemain)
            }
            SessionEvent.EVENT_USER_LIMIT_REACHED -> {
                val payload = gson.fromJson(data, UserLimitReachedPayload::class.java)
                CasinoSlotSessionState.UserLimitReached(payload.sessionLimitReached, payload.balanceLimitReached, payload.onBetLimitExceeded)
            }
            // An event with no name is decoded as a termination.
            SessionEvent.EVENT_SLOTS_SESSION_TERMINATED, null -> {
                val payload = gson.fromJson(data, CasinoSlotSession.TerminatedPayload::class.java)
                // isTitled is true for any status other than 0.
                CasinoSlotSessionState.Terminated(
                    sessionTimeSeconds = payload.sessionTimeSeconds,
                    currentBetAmount = payload.currentBetAmount,
                    currentWinAmount = payload.currentWinAmount,
                    lossLimitRemain = payload.lossLimitRemain,
                    netProfit = payload.netProfit,
                    isTitled = payload.status != 0
                )
            }
        }
    }
}
