/*
 * Shows a bottom-anchored fast-bet sheet whose Compose content gets the Koin view-model's action
 * handler and an injected StateHolder. The dialog first shows without a dim and lets outside
 * touches through. A TouchListener attached to the window's decor view dismisses it on a downward
 * swipe. An upward swipe sets expandedState and makes the sheet modal and dimmed. Android calls
 * onCreateDialog, onCreateView, onViewCreated and onStart in that order. The listener is created
 * in onStart and attached there and also in the show listener, and dismiss flags the presenter
 * before closing.
 */
package com.fenlabex.app.architecture.features.fast_bet.presenttion

import Bh.DialogContent
import Gc.ScreenState
import Me.ExpandedState
import Me.StateHolder
import Me.TouchListener
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.DialogFragment
import com.fenlabex.app.R
import compose.ComposeHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FastBetDialog : DialogFragment() {
    /**
     * Stays null until the first onStart. It is then kept, so later restarts reuse the same
     * listener.
     */
    private var touchListener: TouchListener? = null
    private val store:     ScreenState by viewModel()
    private val presenter: StateHolder by inject()
    /**
     * Becomes true on a touch-down or an upward swipe and is never set back to false in this
     * class.
     */
    private val expandedState: MutableState<Boolean> = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Requesting a window feature has to happen before any content is added to the window,
        // which is why it comes first.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val onAction = store::onAction

        return ComposeHost(requireContext()) {
            DialogContent(
                model     = onAction,
                presenter = presenter,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The null check creates and attaches the listener only once, even though onStart runs on
        // every restart.
        if (touchListener == null) {
            touchListener = TouchListener(
                context = requireContext(),
                onSwipeBottom = { dismiss() },
                onSwipeTop = {
                    expandedState.value = true
                    setBackgroundInteractive(false)
                },
                onTouchDown = { expandedState.value = true },
            )
            dialog?.window?.decorView?.setOnTouchListener(touchListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window: Window? = dialog?.window
        window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.bg_dialog_gray)
            // The sheet starts non-modal and undimmed. It only becomes modal after an upward
            // swipe.
            setBackgroundInteractive(true)

            val params = attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            attributes = params
            attributes.windowAnimations = R.style.DialogAnimationBottom
        }
        // Tapping outside never dismisses the sheet. The only way to close it here is a downward
        // swipe, which calls dismiss.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // This cast throws if the base dialog is not a ComponentDialog.
        val shownDialog = dialog as ComponentDialog
        // The lambda reads touchListener when the show event fires, not when it is registered. On
        // the first show, the field may still be null at registration time.
        dialog.setOnShowListener {
            shownDialog.window?.decorView?.setOnTouchListener(touchListener)
        }
        return dialog
    }

    // With interactive set, touches outside the dialog reach the screen behind it and the dim is removed.
    fun setBackgroundInteractive(interactive: Boolean) {
        dialog?.window?.apply {
            if (interactive) {
                addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.0f)
            } else {
                // Puts back normal modal behaviour with a half-strength dim, the opposite of the
                // interactive branch.
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(.5f)
            }
        }
    }

    override fun dismiss() {
        (presenter as ExpandedState).dismissed = true
        super.dismiss()
    }
}
