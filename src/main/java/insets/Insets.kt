package insets

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import cc.getStatusBarHeight
import ui.pxToDp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Keeps the view's content clear of the navigation bar. */
fun applyWindowInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        insets
    }
}

/** The screen's top padding: the status bar's height, as the activity measures it. */
fun statusBarHeight(activity: Activity): PaddingValues =
    PaddingValues(top = activity.pxToDp(getStatusBarHeight(activity)))
