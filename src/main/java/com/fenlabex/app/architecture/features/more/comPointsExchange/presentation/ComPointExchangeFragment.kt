/*
 * Shows the exchange screen as Compose content in a bottom sheet dialog styled by
 * AppBottomSheetStyle. The base class builds the dialog, which is then set to resize for the
 * keyboard and given a show listener. The composable receives the fragment itself.
 */
package com.fenlabex.app.architecture.features.more.comPointsExchange.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlabex.app.R
import compose.createComposeView
import sheet.BottomSheetShowListener

class ComPointExchangeFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createComposeView {
            ExchangeContent(this@ComPointExchangeFragment)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The resize mode keeps input fields above the soft keyboard. The cast for the show
        // listener relies on super returning a BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState).also { dialog ->

            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            dialog.setOnShowListener(BottomSheetShowListener(dialog as BottomSheetDialog))
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetStyle
    }
}
