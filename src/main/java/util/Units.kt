package util

import android.content.res.Resources
import android.util.Base64
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A height in px (the status bar's) in dp, at the screen's density. */
fun Int.toDensity(): Dp = (this / Resources.getSystem().displayMetrics.density).dp

/** A text handed between screens in Base64, so any characters of the server's message pass as they are. */
fun String.toB64(): String = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)

fun String.fromB64(): String = String(Base64.decode(this, Base64.NO_WRAP))
