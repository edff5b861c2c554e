/*
 * Shows a share sheet as a bottom-anchored dialog: the config comes from the fragment arguments,
 * the Compose content gets it together with the view model's action handler, and onViewCreated
 * then sizes and styles the window.
 */
package com.fenlabex.app.architecture.features.bet_share

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import betshare.BetShareConfig
import com.fenlabex.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState

class BetShareDialog : DialogFragment() {

    private val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // API 33 added the typed getSerializable; older versions use the untyped call with a safe
        // cast, so a missing or wrong-typed argument yields null.
        val betShareConfig: BetShareConfig? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("betShareConfig", BetShareConfig::class.java)
        } else {
            arguments?.getSerializable("betShareConfig") as? BetShareConfig
        }

        // Dismissal is only requested here; the view is still built, so the content must accept a
        // null config.
        if (betShareConfig == null) dialog?.dismiss()
        val onAction = viewModel::onAction
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppShareContent(
                    betShareConfig = betShareConfig,
                    onAction = onAction,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(R.drawable.bg_dialog_white)
            // The two flags share no bits, so adding them equals OR-ing them, pinning the window
            // to the bottom centre.
            attributes = attributes.apply { gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL }
            attributes.windowAnimations = R.style.DialogAnimationBottom
        }
    }
}
