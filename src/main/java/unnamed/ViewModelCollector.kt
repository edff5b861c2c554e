/*
 * Receives values collected from the game view model and applies them to the game activity. The
 * index picks the handler: 0 for state, 1 for events, and any other index does nothing. State
 * drives the loading view, an error overlay with retry and close actions, the exit confirmation
 * view and dialogs that were held back. Events open the game page, show the time overlay or a
 * snackbar, or finish the activity.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Handlers of the game view model's state (0) and events (1). */
class ViewModelCollector(
    private val activity: GameActivity,
    continuation: Continuation<*>?,
    private val index: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (index) {
            // The cast throws ClassCastException if a value of the other type reaches this index.
            0 -> onState(value as GameState)
            1 -> onEvent(value as GameEvent)
        }
    }

    private fun onState(state: GameState) {
        when {
            // Loading wins over an error: the error overlay is only set up when isLoading is
            // false.
            state.isLoading -> activity.showLoading()
            state.hasError -> {
                activity.overlayState.value = OverlayState(
                    title = com.fenlabex.bet20.R.string.game_error_title,
                    message = com.fenlabex.bet20.R.string.game_error_message,
                    isLoading = false,
                    actionText = com.fenlabex.bet20.R.string.game_retry,
                    onAction = { activity.viewModel().onAction(RetryLoadAction) },
                    secondaryActionText = com.fenlabex.bet20.R.string.game_close,
                    onSecondaryAction = { activity.finish() }
                )
                // While the error is up, the Compose placeholder is shown and the web view is
                // hidden.
                activity.binding.composePlaceholder.visibility = View.VISIBLE
                activity.binding.webView.visibility = View.GONE
            }
        }
        // This runs for every state, whatever the loading or error branch did.
        activity.binding.casinoExitConfirmation.visibility =
            if (state.exitStatus == ExitStatus.CONFIRMING) View.VISIBLE else View.GONE
        // Dialogs held back by the exit confirmation show once it is closed.
        if (state.exitStatus == ExitStatus.NONE) activity.processPendingDialogs()
    }

    private fun onEvent(event: GameEvent) {
        when (event) {
            is GameEvent.OpenGame -> activity.showWebView(event.url)
            is GameEvent.ShowTimeOverlay -> activity.showOverlay(event.formattedTime, event.timeOverlay)
            is GameEvent.ShowMessage -> {
                val message = activity.getString(event.message)
                // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                // coroutine on the activity's lifecycle scope.
                activity.lifecycleScope.launch { GameComposables.snackbarHostState.showSnackbar(message) }
            }
            GameEvent.Close -> activity.finish()
            // The refusal's code is the result the activity that started the game reads.
            is GameEvent.Refused -> {
                activity.setResult(event.code, Intent().putExtra("message", event.message))
                activity.finish()
            }
        }
    }
}
