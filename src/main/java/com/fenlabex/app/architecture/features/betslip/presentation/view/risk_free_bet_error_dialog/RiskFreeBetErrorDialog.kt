package com.fenlabex.app.architecture.features.betslip.presentation.view.risk_free_bet_error_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compose.createComposeView

/**
 * Bottom sheet that shows the risk-free bet error content and forwards the check-rules tap to
 * onCheckRulesClick. A sheet the fragment manager rebuilds after a rotation or a restore has lost
 * the callback and closes.
 */
class RiskFreeBetErrorDialog(
    private val onCheckRulesClick: () -> Unit = {},
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(requireContext()) {
        RiskFreeBetErrorDialogContent(
            onCheckRulesClick = onCheckRulesClick,
            modifier = Modifier
        )
    }
}
