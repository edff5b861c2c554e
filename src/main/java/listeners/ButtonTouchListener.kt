package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A button's press feedback: 1 shrinks the button while it is held. The touch goes on to the click listener. */
class ButtonTouchListener(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                val scale = if (event.actionMasked == MotionEvent.ACTION_DOWN) 0.95f else 1f
                if (event.actionMasked != MotionEvent.ACTION_MOVE) view.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
            }
        }
        return false
    }
}
