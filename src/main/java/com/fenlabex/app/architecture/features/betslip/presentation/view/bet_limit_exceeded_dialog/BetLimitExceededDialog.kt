package com.fenlabex.app.architecture.features.betslip.presentation.view.bet_limit_exceeded_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compose.ComposeHost

/**
 * A sheet the fragment manager rebuilds after a rotation or a restore has lost its text and
 * callback and closes.
 */
class BetLimitExceededDialog(
    private val subTitle: String = "",
    private val openBetLimits: () -> Unit = {},
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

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
     * Runs before super, so the sheet closes whenever its view is torn down; after a rotation has
     * saved the state the removal may not be kept, and the rebuilt sheet closes itself.
     */
    override fun onDestroyView() {
        dismissAllowingStateLoss()
        super.onDestroyView()
    }
}
