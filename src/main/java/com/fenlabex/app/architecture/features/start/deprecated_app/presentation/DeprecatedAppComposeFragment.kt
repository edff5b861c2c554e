/*
 * Shows the outdated-app screen in Compose, passing a lazily created view model and the
 * UpdateAppPackage taken from the arguments to DeprecatedAppContent.
 */
package com.fenlabex.app.architecture.features.start.deprecated_app.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import com.fenlabex.app.architecture.features.start.splash.data.UpdateAppPackage
import compose.createComposeView

class DeprecatedAppComposeFragment : BaseFragment() {

    /**
     * Created by deprecatedAppViewModel() the first time the composition reads it, not through
     * Koin's viewModel delegate.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { deprecatedAppViewModel() }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val updateAppPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable("updateAppPackage", UpdateAppPackage::class.java)
        else
            arguments?.getSerializable("updateAppPackage") as? UpdateAppPackage

        return requireContext().createComposeView {
            DeprecatedAppContent(viewModel, updateAppPackage)
        }
    }
}
