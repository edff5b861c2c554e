package unnamed

import android.view.View
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity

/** The game screen's plain callbacks, one per index. */
class GameActivityAction(private val activity: GameActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Close button of the loading placeholder
        0 -> activity.onExitRequested()
        // Dismissal of an info, warning or reminder dialog: the next queued one may show
        3, 4, 6 -> closeDialog()
        // Dismissal of a limit dialog: the game cannot go on
        5 -> {
            closeDialog()
            activity.finish()
        }
        // Read by snapshotFlow: the placeholder's current overlay
        26 -> activity.overlayState.value
        else -> throw IllegalArgumentException("No action $index")
    }

    private fun closeDialog() {
        activity.binding.casinoInfoDialog.visibility = View.GONE
        activity.isDialogShown = false
        activity.processPendingDialogs()
    }
}
