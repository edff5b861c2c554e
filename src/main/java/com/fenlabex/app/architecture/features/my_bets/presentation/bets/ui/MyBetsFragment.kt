/*
 * Hosts the my-bets list as Compose content, passing the status bar height and the state holder's
 * onEvent to MyBetsContent.
 */
package com.fenlabex.app.architecture.features.my_bets.presentation.bets.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState
import util.statusBarHeightDp

class MyBetsFragment : BaseFragment() {

    /**
     * Koin's viewModel delegate ties this MyBetStateHolder to this fragment, so it is a separate
     * instance from the one in MultiBetFragment.
     */
    private val stateHolder: ScreenState by viewModel<MyBetStateHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val onEvent = stateHolder::onEvent
        val statusBarHeight = statusBarHeightDp(requireActivity())

        return requireContext().createComposeView {
            MyBetsContent(
                onEvent = onEvent,
                statusBarHeight = statusBarHeight
            )
        }
    }
}
