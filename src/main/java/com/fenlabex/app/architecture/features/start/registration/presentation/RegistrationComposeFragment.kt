/*
 * Hosts the registration flow in Compose using two view models. RegistrationViewModel is shared at
 * activity scope, so its state outlives this fragment and is reachable from other fragments of the
 * same activity. A fragment-scoped ScreenState is used only for back navigation. The shared model
 * is told when the screen is created, and from onResume on, fragment messages are forwarded to it.
 */
package com.fenlabex.app.architecture.features.start.registration.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import insets.statusBarHeight
import messages.addFragmentMessageCallback
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import registration.RegistrationViewModel
import Gc.ScreenState
import compose.createComposeView

class RegistrationComposeFragment : BaseFragment() {

    private val viewModel: RegistrationViewModel by activityViewModel()

    private val coordinator: ScreenState by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. Resolving the activity-scoped model here works because
        // the fragment is already attached to its activity by onCreate.
        viewModel.onScreenCreated()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val paddings = statusBarHeight(requireActivity())
        val onBack = { coordinator.back() }

        return context.createComposeView {
            RegistrationContent(
                paddings = paddings,
                fragment = this@RegistrationComposeFragment,
                onBack = onBack,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered in onResume, so messages reach the shared view model only
        // after the fragment has resumed.
        addFragmentMessageCallback {
            viewModel.onMessage(it)
        }
    }

}
