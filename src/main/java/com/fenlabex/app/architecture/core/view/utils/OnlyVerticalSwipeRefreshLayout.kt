/*
 * Swipe-to-refresh container that gives up a gesture once it moves sideways past the touch slop,
 * so children that scroll horizontally keep that gesture.
 */
package com.fenlabex.app.architecture.core.view.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

class OnlyVerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX: Float = 0f
    /**
     * Set for the rest of a gesture and cleared on each down event.
     */
    private var isBeingDragged = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = MotionEvent.obtain(event).x
                isBeingDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - downX)
                // Example: with a slop of 8 px, a move 10 px away from the down point returns
                // false here. Every later move in that gesture also returns false, until the next
                // down event.
                if (isBeingDragged || dx > touchSlop) {
                    isBeingDragged = true // when first hit slope on x axis
                    return false // prevent intercept
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
