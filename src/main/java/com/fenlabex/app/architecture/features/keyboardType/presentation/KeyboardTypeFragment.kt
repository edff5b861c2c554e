package com.fenlabex.app.architecture.features.keyboardType.presentation

import android.os.Bundle
import android.support.v4.media.session.h_2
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
        val padding = DensityHelper.statusBarPadding(Z())
        // Both flags are null when the fragment has no arguments bundle, and false when only the
        // key is absent.
        val afterReg = h_2.w(arguments?.getBoolean("arg_after_reg"))
        val fromSettings = h_2.w(arguments?.getBoolean("from settings"))
        // Built outside the content lambda, so every run of that lambda shares one holder;
        // recreating the view makes a new one.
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
