/*
 * Base fragment that gives the status bar height in pixels and a non-null context. Both expect the
 * fragment to be attached, and the height fallback also needs an activity.
 */
package com.fenlabex.app.architecture.core.common.base

import android.content.Context
import android.graphics.Rect

import androidx.annotation.Px
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    @get:Px
    val statusBarHeight: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

            // If the system dimen is missing, the id is 0 and the top of the visible window frame
            // is used instead.
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                val frame = Rect()
                requireActivity().window.decorView.getWindowVisibleDisplayFrame(frame)
                frame.top
            }
        }

    override fun getContext(): Context {
        return super.getContext() ?: throw IllegalStateException("Fragment $this not attached to a context.")
    }
}
