/*
 * Shows the live screen through Compose, passing the view model's action handler and the status
 * bar padding positionally to LiveScreen.
 */
package com.fenlabex.app.architecture.features.live.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import metrics.DensityHelper

class LiveFragment : BaseFragment() {

    private val lazyComponent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[LiveViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val onAction = lazyComponent.value::onAction
        // Measured once from the host activity when the view is made. requireActivity throws if
        // the fragment is not attached.
        val padding = DensityHelper.statusBarPadding(requireActivity())
        return context.createComposeView {
            LiveScreen(onAction, padding)
        }
    }
}
