/*
 * Shows the language screen through Compose. It hands the screen the status bar padding and the
 * fragment's view model itself, not just an action handler.
 */
package com.fenlabex.app.architecture.features.language.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import metrics.DensityHelper

class LanguageFragment : BaseFragment() {

    private val lazyComponent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[LanguageViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = DensityHelper.statusBarPadding(requireActivity())
        return context.createComposeView {
            LanguageScreen(
                paddingTop = padding,
                viewModel = lazyComponent.value,
            )
        }
    }
}
