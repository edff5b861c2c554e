/*
 * Hosts the settings screen in Compose, wrapping the ScreenState in a StateContent and passing the
 * status bar height as top padding.
 */
package com.fenlabex.app.architecture.features.settings.presentation

import Ag.StateContent
import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.statusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SettingsFragment : BaseFragment() {

    /**
     * Obtained through activityViewModel, unlike the other screens here, which use
     * viewModel.
     */
    private val viewModel by activityViewModel<ScreenState>()

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        val topPadding = requireActivity().statusBarHeight()
        val state = StateContent(viewModel, 9)

        return requireContext().createComposeView {
            Settings(state, topPadding)
        }
    }
}
