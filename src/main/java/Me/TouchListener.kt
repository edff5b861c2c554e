/*
 * Turns a view's raw touches into callbacks through a GestureDetector. Every down event calls
 * onTouchDown. A fling that moves further vertically than horizontally calls onSwipeBottom or
 * onSwipeTop, depending on its direction.
 */
package Me

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** A dialog's touches: a touch, and a swipe up or down (a fling along the height). */
class TouchListener(context: Context, onSwipeBottom: () -> Unit, onSwipeTop: () -> Unit, onTouchDown: () -> Unit) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes onTouch claim the down event, so the view keeps getting the rest of
        // the gesture.
        override fun onDown(e: MotionEvent): Boolean = true.also { onTouchDown() }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // When the start event e1 is null, the fling is ignored.
            val dy = e2.y - (e1 ?: return false).y
            // Ties and mostly sideways flings are ignored. For example, dy 120 with dx 40 counts,
            // while dy 30 with dx 50 does not.
            if (abs(dy) <= abs(e2.x - e1.x)) return false
            // Screen y grows downward, so a positive dy is a swipe down.
            if (dy > 0) onSwipeBottom() else onSwipeTop()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
