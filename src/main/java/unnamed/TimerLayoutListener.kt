package unnamed

import android.view.View

/** Layout listeners of the session timer, one per index. */
class TimerLayoutListener(private val index: Int, private val controller: SessionTimerController) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        when (index) {
            // The sticky timer bar's height keeps the game below it
            1 -> if (bottom - top != oldBottom - oldTop) controller.onTimerLaidOut(bottom - top)
        }
    }
}
