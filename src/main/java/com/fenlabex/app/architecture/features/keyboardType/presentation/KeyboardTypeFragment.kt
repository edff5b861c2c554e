/*
 * Shows the keyboard type screen through Compose. The fragment's view model is wrapped in a
 * KeyboardTypeStateHolder. The screen receives that holder with the status bar padding and two
 * flags that say whether it was opened after registration or from settings.
 */
package com.fenlabex.app.architecture.features.keyboardType.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import keyboard.KeyboardTypeStateHolder
import metrics.DensityHelper

class KeyboardTypeFragment : BaseFragment() {

    private val lazyComponent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[KeyboardTypeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = DensityHelper.statusBarPadding(requireActivity())
        // Both flags read false when the fragment has no arguments bundle or only the key is
        // absent.
        val afterReg = arguments?.getBoolean("arg_after_reg") == true
        val fromSettings = arguments?.getBoolean("from settings") == true
        // Reading the lazy value here creates the fragment-scoped view model if needed. The holder
        // is made once per view creation and captured by the content lambda.
        val state = KeyboardTypeStateHolder(lazyComponent.value)
        return context.createComposeView {
            KeyboardTypeScreen(
                state = state,
                padding = padding,
                afterReg = afterReg,
                fromSettings = fromSettings,
            )
        }
    }
}
