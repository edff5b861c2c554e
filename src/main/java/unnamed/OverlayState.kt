package unnamed

import androidx.annotation.StringRes
import com.fenlabex.bet20.R

/** What the placeholder shows while the game is not on screen: loading, or an error to retry. */
data class OverlayState(
    @StringRes val title: Int = R.string.game_loading,
    @StringRes val message: Int = 0,
    val isLoading: Boolean = true,
    val details: String? = null,
    @StringRes val actionText: Int = R.string.game_close,
    val onAction: () -> Any?,
    @StringRes val secondaryActionText: Int = 0,
    val onSecondaryAction: (() -> Unit)? = null
)
