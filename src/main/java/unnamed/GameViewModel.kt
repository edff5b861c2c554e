/*
 * Drives the casino game screen from launch to close. loadGame reads the game and tracking details
 * that the lobby left in LaunchTracker, asks GameApi for the page URL, and only then starts the
 * slots session. onAction moves the exit through CONFIRMING and CLOSING and can retry the launch.
 * onSessionEvent maps each realtime session state to a dialog or to new bet and win figures, the
 * limits panel and the summary. One-off requests (Close, OpenGame, Refused, the time overlay) go
 * through a buffered channel that the screen collects as events, while lasting figures live in the
 * GameState flow.
 */
package unnamed

import androidx.lifecycle.asFlow
import com.fenlabex.bet20.R
import com.fenlabex.network.model.request.casino.CasinoSessionTracking
import com.fenlabex.socket.domain.model.CasinoSlotSessionState
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import timber.log.Timber
import java.util.Locale

/**
 * The casino game screen: launches the game, keeps its session figures, decides on exit, and turns
 * the realtime session events into dialogs, the reality check and the session summary.
 */
class GameViewModel(
    private val api: GameApi,
    private val launchTracker: LaunchTracker,
    private val urlConfig: UrlConfigImpl,
    private val sessionManager: SlotsSessionManager,
    private val featureToggles: FeatureFlags,
    connection: ConnectionState
) : BaseViewModel() {
    /**
     * The screen's state. Every write in this class goes through update, so the launch coroutine
     * and session events never overwrite each other's copy.
     */
    private val mutableState = MutableStateFlow(GameState())
    val uiState: StateFlow<GameState> = mutableState
    /**
     * A snapshot for synchronous reads; it can be stale by the time it is used, unlike a collector
     * of uiState.
     */
    val state: GameState
        get() = mutableState.value
    /**
     * In this class it turns visible on each Interval event and hidden on LimitsClosedAction.
     */
    val limitsState = ObservableState(LimitsState())
    /**
     * Holds the Terminated event while the post-session summary shows; null means no summary.
     * SummaryClosedAction clears it.
     */
    val sessionSummary = ObservableState<CasinoSlotSessionState.Terminated?>(null)
    /**
     * Buffered, so trySend from non-suspending code loses an event only when the buffer is full.
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<GameEvent>(Channel.BUFFERED)
    val events: Flow<GameEvent> = eventChannel.receiveAsFlow()
    /**
     * The connection status LiveData, exposed as a flow for the screen.
     */
    val connectionState: Flow<ConnectionStatus> = connection.status.asFlow()

    /** Asks the backend for the game's page. Null when there is no game or the launch failed. */
    suspend fun loadGame(): String? {
        // Without a game handed over by the lobby there is nothing to launch, so the error state
        // is set at once.
        val game = launchTracker.game
        if (game == null) {
            mutableState.update { it.copy(isLoading = false, hasError = true) }
            return null
        }
        // Clears a previous error, so a retry shows loading again.
        mutableState.update { it.copy(isLoading = true, hasError = false, gameName = game.name) }
        return try {
            // Uses the lobby's tracking if it gave one; otherwise it builds one from the category
            // alone, which is empty when none was recorded.
            val tracking = launchTracker.tracking ?: CasinoSessionTracking(category = launchTracker.category.orEmpty())
            val url = api.launchGame(game.id, urlConfig.returnUrl, tracking).url
            mutableState.update { it.copy(isLoading = false) }
            // The session starts only after the backend returned a URL, so a failed launch never
            // opens one.
            sessionManager.start()
            url
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the launch instead of being logged
            // and shown as a launch error.
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Game launch failed")
            // Refused to a guest or an ended session (401), or for the user's country (403): the screen that started it decides.
            if (e is HttpException && (e.code() == 401 || e.code() == 403)) {
                // Reads the "message" field of the JSON error body. A missing body, malformed JSON
                // or an absent field gives null instead of throwing.
                val message = runCatching { JsonParser.parseString(e.response()?.errorBody()?.string()).asJsonObject["message"].asString }.getOrNull()
                // hasError stays false, so the generic error state is not shown; the Refused event
                // carries the code and the message instead.
                mutableState.update { it.copy(isLoading = false) }
                eventChannel.trySend(GameEvent.Refused(e.code(), message))
                return null
            }
            // Any other failure, such as a network, server or parsing error, sets the error state
            // that RetryLoadAction leaves by launching again.
            mutableState.update { it.copy(isLoading = false, hasError = true) }
            null
        }
    }

    /**
     * The exit moves from NONE to CONFIRMING on request, then to CLOSING on confirm, or back to
     * NONE on cancel.
     */
    fun onAction(action: GameAction) {
        when (action) {
            ExitRequestedAction -> mutableState.update { it.copy(exitStatus = ExitStatus.CONFIRMING) }
            ExitConfirmedAction -> {
                mutableState.update { it.copy(exitStatus = ExitStatus.CLOSING) }
                // CLOSING is set before Close is sent, so anything that reads the state while
                // closing sees the exit under way.
                eventChannel.trySend(GameEvent.Close)
            }
            // Cancelling also clears hasPendingDialog, which ConfirmationPendingAction set.
            ExitCancelledAction -> mutableState.update { it.copy(exitStatus = ExitStatus.NONE, hasPendingDialog = false) }
            ConfirmationPendingAction -> mutableState.update { it.copy(hasPendingDialog = true) }
            WebViewOpenedAction -> mutableState.update { it.copy(isGameOpened = true) }
            // loadGame returns null on every failure, so OpenGame is sent only with a real URL.
            // The failure itself is already in the state or was sent as Refused.
            RetryLoadAction -> launchTask(this) {
                loadGame()?.let { eventChannel.send(GameEvent.OpenGame(it)) }
            }
            LimitsClosedAction -> limitsState.state.update { it.copy(isVisible = false) }
            // Closing the summary clears it and then always ends the game screen.
            SummaryClosedAction -> {
                sessionSummary.state.value = null
                eventChannel.trySend(GameEvent.Close)
            }
        }
    }

    /** Applies a session event; returns the dialog the screen should queue for it, if any. */
    fun onSessionEvent(event: CasinoSlotSessionState): CasinoDialog? = when (event) {
        // Reminders only carry fixed texts and change no state.
        CasinoSlotSessionState.TimeRemainder ->
            ReminderDialog(R.string.game_time_remainder_title, R.string.game_time_remainder_message)
        CasinoSlotSessionState.LossRemainder ->
            WarningDialog(R.string.game_loss_remainder_title, R.string.game_loss_remainder_message)
        is CasinoSlotSessionState.Interval -> {
            updateAmounts(event.currentBetAmount, event.currentWinAmount)
            limitsState.state.update { it.copy(isVisible = true) }
            // Seconds become milliseconds for FormattedTime; for example, 90 seconds gives 90000.
            val played = FormattedTime.of((event.sessionTimeSeconds * 1000).toLong())
            // The overlay goes out as an event, so no dialog is returned for Interval.
            eventChannel.trySend(GameEvent.ShowTimeOverlay(played, TimeOverlay.SESSION_INTERVAL))
            null
        }
        is CasinoSlotSessionState.AmountChanged -> {
            updateAmounts(event.currentBetAmount, event.currentWinAmount)
            null
        }
        is CasinoSlotSessionState.UserLimitReached ->
            if (event.sessionLimitReached) {
                LimitDialog(R.string.game_limit_reached_title, R.string.game_session_limit_message)
            } else {
                InfoDialog(R.string.game_limit_reached_title, R.string.game_bet_limit_message)
            }
        is CasinoSlotSessionState.Terminated -> {
            // The final amounts are stored before either the summary or the dialog appears.
            updateAmounts(event.currentBetAmount, event.currentWinAmount)
            // With the flag on, the summary replaces the dialog: the event is kept in
            // sessionSummary and null is returned.
            if (featureToggles.isEnabled(FeatureFlag.IS_POST_CASINO_SESSION_POPUP_ENABLED)) {
                sessionSummary.state.value = event
                null
            } else {
                // The played time is passed as text; for example, 3600 seconds is formatted from
                // 3600000 ms.
                LimitDialog(
                    R.string.game_session_ended_title,
                    R.string.game_session_ended_message,
                    FormattedTime.of((event.sessionTimeSeconds * 1000).toLong()).text
                )
            }
        }
    }

    /**
     * Bet and win change in one update, so no reader sees one new and one old.
     */
    private fun updateAmounts(bet: Double, win: Double) {
        mutableState.update { it.copy(currentBetAmount = bet, currentWinAmount = win) }
    }

    companion object {
        /**
         * Always two decimals with a dot and no grouping, whatever the device language; for
         * example, 12.5 gives 12.50 and 1234.567 gives 1234.57.
         */
        fun formatAmount(amount: Double): String = String.format(Locale.US, "%.2f", amount)
    }
}
