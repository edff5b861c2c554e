/*
 * Builds a full-size ComposeView for a screen. It can be reached as a Context extension, as a
 * top-level function for Java callers, or through ComposeHost's method and invoke, and all of them
 * go through the extension.
 */
package compose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/** A screen's view: a ComposeView showing the content, disposed with the view tree's lifecycle. */
fun Context.createComposeView(content: @Composable () -> Unit): View = ComposeView(this).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // The composition survives window detach, such as during fragment transitions, and is freed
    // only when the view tree's lifecycle owner is destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent(content)
}

/**
 * Without the rename, this function and the extension compile to the same JVM signature and clash.
 */
@JvmName("createComposeViewFor")
fun createComposeView(context: Context, content: @Composable () -> Unit): View = context.createComposeView(content)

object ComposeHost {
    fun createComposeView(context: Context, content: @Composable () -> Unit): View = context.createComposeView(content)

    operator fun invoke(context: Context, content: @Composable () -> Unit): View = context.createComposeView(content)
}
