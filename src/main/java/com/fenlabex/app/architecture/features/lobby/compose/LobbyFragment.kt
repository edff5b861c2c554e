/*
 * Shows the lobby through Compose, wiring the view model's action handler and the status bar
 * padding into LobbyScreen.
 */
package com.fenlabex.app.architecture.features.lobby.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import metrics.DensityHelper

class LobbyFragment : BaseFragment() {

    private val lazyComponent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[LobbyViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The bound reference forces the fragment-scoped view model to exist before composition.
        // Every lobby action then goes to that single instance, which ViewModelProvider keeps
        // across configuration changes.
        val onAction = lazyComponent.value::onAction
        val padding = DensityHelper.statusBarPadding(requireActivity())
        return context.createComposeView {
            LobbyScreen(
                onAction = onAction,
                paddingTop = padding,
            )
        }
    }
}
