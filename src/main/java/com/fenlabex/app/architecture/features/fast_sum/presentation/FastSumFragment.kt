/*
 * Hosts the fast-sum screen. It binds the Koin view-model's onAction as a function reference and
 * passes that, along with the status bar height, to ContentScreen.
 */
package com.fenlabex.app.architecture.features.fast_sum.presentation

import Gc.ScreenState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class FastSumFragment : BaseFragment() {

    private val state: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val statusBarHeight = getStatusBarHeight(requireActivity())
        // Taking the reference once keeps one stable callback object for the lifetime of this
        // view, and every UI action is routed to the view-model through it.
        val onAction        = state::onAction

        return ComposeHost(requireContext()) {
            ContentScreen(
                onAction        = onAction,
                statusBarHeight = statusBarHeight,
            )
        }
    }
}
