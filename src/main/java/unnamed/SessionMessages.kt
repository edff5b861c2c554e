package unnamed

import android.content.Context
import com.fenlabex.bet20.R

/** Texts shown when a session ends. */
class SessionMessages(private val context: Context) {
    val forcedLogoutMessage: String get() = context.getString(R.string.forced_logout_message)
}
