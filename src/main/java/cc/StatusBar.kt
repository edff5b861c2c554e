package cc

import android.app.Activity
import androidx.compose.ui.unit.Dp
import com.fenlabex.app.architecture.core.common.base.BaseActivity
import util.statusBarHeightDp

/** The status bar's height in px, as the app's activities measure it (0 outside them). */
fun getStatusBarHeight(activity: Activity): Int = (activity as? BaseActivity)?.getStatusBarHeight() ?: 0

/** The status bar's height in dp: a screen's top padding. */
fun Activity.statusBarHeight(): Dp = statusBarHeightDp(this)
