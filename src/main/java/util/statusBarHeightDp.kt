package util

import android.app.Activity
import androidx.compose.ui.unit.Dp
import cc.getStatusBarHeight
import ui.pxToDp

/** The status bar's height in dp, as the activity measures it. */
fun statusBarHeightDp(activity: Activity): Dp = activity.pxToDp(getStatusBarHeight(activity))
