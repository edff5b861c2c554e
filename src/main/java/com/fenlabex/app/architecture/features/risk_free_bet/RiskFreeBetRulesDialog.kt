/*
 * Shows risk-free bet rules in a bottom sheet: the caller stores a RiskFreeBetRequirements in the
 * arguments under ARG_RISK_FREE_BET, onCreateView reads it back, and RiskFreeBetRulesContent's
 * close callback dismisses the sheet.
 */
package com.fenlabex.app.architecture.features.risk_free_bet

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import bh.RiskFreeBetRulesContent
import ch.RiskFreeBetRequirements
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlabex.app.R

class RiskFreeBetRulesDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it must run here in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ModalBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        @Suppress("DEPRECATION")
        val requirements = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable(ARG_RISK_FREE_BET, RiskFreeBetRequirements::class.java)
        else
            arguments?.getSerializable(ARG_RISK_FREE_BET) as? RiskFreeBetRequirements

        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the destruction of the fragment's view lifecycle
            // rather than to window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                RiskFreeBetRulesContent(lang(), requirements) {
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val ARG_RISK_FREE_BET = "riskFreeBetRequirements"
    }
}
