/*
 * Shows an odds-format picker as a Compose dialog docked to the bottom of the screen. onCreateView
 * builds the content, and onViewCreated then sizes the dialog window, gives it a background and
 * sets its animation.
 */
package com.fenlabex.app.architecture.features.settings.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import bn.OptionState
import com.fenlabex.app.R

class OddsFormatPickerDialog : DialogFragment() {

    /**
     * Both lazies defer localViewModel() until first access, and viewModel only forwards to
     * presenter, so both return the same cached instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { presenter }
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { localViewModel() }

    /**
     * Compose snapshot state starting at OptionState.DEFAULT, so any composition that reads it
     * recomposes when it changes.
     */
    private val optionState = mutableStateOf(OptionState.DEFAULT)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                OddsFormatContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window exists by now because onCreateView has already run. If no dialog is attached,
        // dialog is null and none of this is applied.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.bg_solid_white_top_r10)
            // Full width, wrapped height and bottom gravity make the dialog sit along the screen's
            // bottom edge like a sheet.
            attributes = attributes.apply { gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM }
            attributes.windowAnimations = R.style.DialogAnimation
        }
    }
}
