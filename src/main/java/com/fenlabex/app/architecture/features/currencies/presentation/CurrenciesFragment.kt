/*
 * Shows the currencies screen in Compose. The fragment supplies a Koin-scoped presenter, the
 * status bar height and a flag from its arguments, and ContentScreen does all of the rendering.
 */
package com.fenlabex.app.architecture.features.currencies.presentation

import Ce.ContentScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrenciesFragment : BaseFragment() {
    private val presenter: CurrenciesPresenter by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val statusBarHeight = getStatusBarHeight(requireActivity())
        // Missing arguments or a missing key give false, which presumably means every currency is
        // shown rather than only the added ones.
        val showOnlyAddedCurrency = arguments?.getBoolean("show only added currency") == true
        return ComposeHost(context) {
            ContentScreen(statusBarHeight, showOnlyAddedCurrency, presenter)
        }
    }
}
