/*
 * Shows the terms and privacy Compose screen with the status bar height and the ScreenState that
 * every fragment calling ViewModelProvider(requireActivity()) in this activity receives.
 */
package com.fenlabex.app.architecture.features.terms_and_conditions.presentation

import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView

class TermsAndPrivacyFragment : BaseFragment() {

    private val viewModel: ScreenState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[ScreenState::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Measured once each time the view is created, then captured by the composable lambda.
        val statusBarHeight = getStatusBarHeight(requireActivity())
        return requireContext().createComposeView { TermsAndPrivacyScreen(statusBarHeight, viewModel) }
    }
}
