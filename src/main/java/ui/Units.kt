/*
 * Converts pixels to dp, e.g. 300 px at density 3.0 gives 100 dp.
 */
package ui

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Context.pxToDp(px: Int): Dp = (px / resources.displayMetrics.density).dp
