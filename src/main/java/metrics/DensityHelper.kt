package metrics

import android.app.Activity
import androidx.compose.ui.unit.Dp
import cc.getStatusBarHeight
import util.statusBarHeightDp

object DensityHelper {
    /** The screen's top padding: the status bar's height. */
    fun statusBarPadding(activity: Activity): Dp = statusBarHeightDp(activity)

    /** The status bar's height in px. */
    fun statusBarHeight(activity: Activity): Int = getStatusBarHeight(activity)
}
