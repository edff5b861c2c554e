// Stand-in for the Crowdin SDK (com.crowdin.platform), which no registry here serves.
// It serves no over-the-air strings: the wrapped context is the app's own, and authorize()
// only records that the app asked for it.
package com.crowdin.platform

import android.app.Activity
import android.content.Context

object Crowdin {
    var isAuthorized = false

    fun wrapContext(context: Context): Context = context

    fun authorize(activity: Activity) {
        isAuthorized = true
    }
}
