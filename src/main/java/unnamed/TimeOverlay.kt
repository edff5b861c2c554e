package unnamed

import androidx.annotation.StringRes
import com.fenlabex.bet20.R

/** The reality checks shown on the limits screen; the message takes the time played. */
enum class TimeOverlay(@StringRes val title: Int, @StringRes val message: Int) {
    SESSION_INTERVAL(R.string.game_reality_check_title, R.string.game_reality_check_message)
}
