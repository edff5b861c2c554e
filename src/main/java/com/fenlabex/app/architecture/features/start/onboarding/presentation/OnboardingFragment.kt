/*
 * Builds the onboarding screen from an OnboardingConfigDomain stored as a Serializable in the
 * arguments. On Android 13 (TIRAMISU) and later it reads it with the typed getSerializable
 * overload, and on older versions with a cast. If no usable config is found, it calls
 * viewModel.back() and then still builds the Compose view, passing the null config and the status
 * bar padding to OnboardingContent.
 */
package com.fenlabex.app.architecture.features.start.onboarding.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import insets.statusBarHeight
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingConfigDomain
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState
import compose.createComposeView

class OnboardingFragment : BaseFragment() {

    internal val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val onboardingConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("onboardingConfig", OnboardingConfigDomain::class.java)
        } else {
            // The older overload returns Serializable?, and the safe cast turns a value of another
            // type into null instead of throwing.
            @Suppress("DEPRECATION")
            arguments?.getSerializable("onboardingConfig") as? OnboardingConfigDomain
        }
        if (onboardingConfig == null) {
            viewModel.back()
        }

        // The status bar height is measured once, at view creation, and passed down as a fixed
        // value.
        val paddings = statusBarHeight(requireActivity())

        return context.createComposeView {
            OnboardingContent(
                paddings = paddings,
                config = onboardingConfig,
                fragment = this@OnboardingFragment,
            )
        }

    }

}
