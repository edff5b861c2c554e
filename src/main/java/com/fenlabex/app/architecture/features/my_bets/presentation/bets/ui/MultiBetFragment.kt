/*
 * Shows a single multi-bet in Compose, built from a MultiBetsUi passed under the "multibetData"
 * argument. onCreateView reads that argument, the status bar height and the state holder's
 * onEvent. It then sets them as the content of a ComposeView.
 */
package com.fenlabex.app.architecture.features.my_bets.presentation.bets.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import com.fenlabex.my_bets.myBet.presentation.model.MultiBetsUi
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState
import util.statusBarHeightDp

class MultiBetFragment : BaseFragment() {

    private val stateHolder: ScreenState by viewModel<MyBetStateHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // API 33 and up use the typed getParcelable, and older versions use the untyped one. In
        // both cases the result is null when there are no arguments or no such key.
        val data: MultiBetsUi? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("multibetData", MultiBetsUi::class.java)
        } else {
            arguments?.getParcelable<MultiBetsUi>("multibetData")
        }

        val statusBarHeight = statusBarHeightDp(requireActivity())
        val onEvent = stateHolder::onEvent

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MultiBetContent(
                    statusBarHeight = statusBarHeight,
                    onEvent = onEvent,
                    data = data
                )
            }
        }
    }
}
