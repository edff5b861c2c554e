/*
 * Puts the info screen into a fragment, handing its composable the Koin-scoped state holder and
 * the status bar height in pixels.
 */
package com.fenlabex.app.architecture.features.accountVerification.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import metrics.DensityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoComposeFragment : BaseFragment() {

    private val viewModel: InfoComposeStateHolder by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Measured once per view creation; requireActivity throws if the fragment is not attached.
        val statusBarHeightPx = DensityHelper.statusBarHeight(requireActivity())
        return ComposeHost.createComposeView(requireContext()) {
            ScreenContent(viewModel = viewModel, statusBarHeight = statusBarHeightPx)
        }
    }
}
