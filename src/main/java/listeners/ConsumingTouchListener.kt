package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A key's touch: 2 keeps the gesture from the views around the key (a sheet's or a dialog's
 * swipe) once it starts on the key. The touch goes on to the click listener.
 */
class ConsumingTouchListener(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 2 && event.actionMasked == MotionEvent.ACTION_DOWN) view.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
