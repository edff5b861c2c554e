/*
 * Hosts the bet slip content in a Compose view, passing it the status bar height, the view model's
 * action handler and this fragment itself.
 */
package com.fenlabex.app.architecture.features.betslip.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import metrics.DensityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState

class BetFragment : BaseFragment() {

    /**
     * Koin builds the view model, typed here only as ScreenState.
     */
    private val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val statusBarHeightPx = DensityHelper.statusBarHeight(requireActivity())
        // Referenced once outside the composable, so each recomposition gets the same callback.
        val onAction = viewModel::onAction
        return ComposeHost.createComposeView(context) {
            BetContent(
                statusBarHeight = statusBarHeightPx,
                onAction = onAction,
                fragment = this@BetFragment
            )
        }
    }
}
