package ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the link in the browser or the app that handles it (the store, for a market link). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
