package unnamed

import android.content.res.Resources
import androidx.core.graphics.Insets

/** The bottom system inset, in dp. */
fun toBottomOffset(insets: Insets): Int = (insets.bottom / Resources.getSystem().displayMetrics.density).toInt()
