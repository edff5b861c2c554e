/*
 * Bottom sheet listing similar casino games. The composable's actions go through handleAction,
 * which closes the sheet when a game starts and then passes every action to CasinoViewModel.
 * onCreate picks the sheet style by API level, and onViewCreated makes the sheet's container fit
 * the system windows each time the dialog is shown.
 */
package com.fenlabex.app.architecture.features.casino.presentation.category.similar_games

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction
import com.fenlabex.app.architecture.features.casino.presentation.CasinoViewModel
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel

class CasinoSimilarGamesBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: CasinoViewModel by viewModel()

    /** A game's start closes the sheet; the view model does the rest. */
    fun handleAction(action: Any) {
        // dismissAllowingStateLoss does not throw if the fragment state is already saved; the
        // StartGame action is still forwarded below.
        if (action is CasinoAction.StartGame) dismissAllowingStateLoss()
        viewModel.handleAction(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 35 and up gets the edge-to-edge theme variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog_EdgeToEdge)
        } else {
            setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Asked for here so the window has no title before the view is set as the dialog content.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return createComposeView(requireContext()) {
            CasinoSimilarGames(::handleAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every show; the cast relies on the dialog being a BottomSheetDialog, and the !!
        // throws if the container view is not found.
        dialog?.setOnShowListener { dialog ->
            val sheetDialog = dialog as BottomSheetDialog
            val container = sheetDialog.findViewById<ViewGroup>(com.google.android.material.R.id.container)!!
            container.fitsSystemWindows = true
        }
    }
}
