/*
 * Shows the account verification screen as a Compose view, wiring it to the view model's event
 * handler and to the status bar height measured from the host activity.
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
import Gc.ScreenState

class AccountVerificationFragment : BaseFragment() {

    /**
     * Typed as ScreenState while Koin builds an AccountVerificationViewModel, so only ScreenState
     * members are reachable here.
     */
    private val viewModel: ScreenState by viewModel<AccountVerificationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val statusBarHeightPx = DensityHelper.statusBarHeight(requireActivity())
        // Bound once outside the composable, so recompositions reuse the same callback.
        val onEvent = viewModel::onEvent
        return ComposeHost.createComposeView(context) {
            AccountVerificationScreen(
                onEvent = onEvent,
                statusBarHeight = statusBarHeightPx
            )
        }
    }
}
