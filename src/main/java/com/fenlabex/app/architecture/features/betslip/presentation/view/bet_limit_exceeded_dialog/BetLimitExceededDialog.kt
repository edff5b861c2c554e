package com.fenlabex.app.architecture.features.betslip.presentation.view.bet_limit_exceeded_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compose.ComposeHost

class BetLimitExceededDialog(
    private val subTitle: String,
    private val openBetLimits: () -> Unit,
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeHost.createComposeView(requireContext()) {
            // Both buttons close the sheet. The open action runs its callback before dismissing.
            BetLimitExceededContent(
                subTitle = subTitle,
                onOpenBetLimits = {
                    openBetLimits()
                    dismiss()
                },
                onCancel = {
                    dismiss()
                },
            )
        }

    /**
     * dismiss runs before super, so the sheet closes whenever its view is torn down.
     */
    override fun onDestroyView() {
        dismiss()
        super.onDestroyView()
    }
}
