/*
 * Opens a share-code input sheet as a dialog whose Compose content receives the dialog itself,
 * then makes the window full width, anchors it to the bottom, gives it a grey background and the
 * bottom dialog animation style.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.share_code

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.fenlabex.app.R

class ShareCodeInputDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShareCodeInputContent(dialog = this@ShareCodeInputDialog)
            }
        }
    }

    /**
     * Window setup waits until onViewCreated, when the dialog and its window exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(R.drawable.bg_dialog_gray)
            attributes = attributes.apply { gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL }
            attributes.windowAnimations = R.style.DialogAnimationBottom
        }
    }
}
