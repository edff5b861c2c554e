/*
 * Opens the verification Compose screen with the auth type, password and PIN flag read from the
 * arguments. Navigation goes through a navigator built on the activity-scoped ScreenState.
 */
package com.fenlabex.app.architecture.features.start.verification.presentation

import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import ni.VerificationNavigator

class VerificationFragment : BaseFragment() {

    private val viewModel: ScreenState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[ScreenState::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val statusBarHeight = getStatusBarHeight(requireActivity())
        val navigator = VerificationNavigator(viewModel)
        // Defaults when arguments or keys are missing are auth type 0, an empty password and
        // beforeInputPin true; true is also passed to getBoolean, so a bundle without that key
        // still gives true.
        val verificationAuthType = arguments?.getInt("verificationAuthType") ?: 0
        val password = arguments?.getString("password") ?: ""
        val beforeInputPin = arguments?.getBoolean("beforeInputPin", true) ?: true
        return requireContext().createComposeView { VerificationMainScreen(verificationAuthType, password, beforeInputPin, statusBarHeight, navigator) }
    }
}
