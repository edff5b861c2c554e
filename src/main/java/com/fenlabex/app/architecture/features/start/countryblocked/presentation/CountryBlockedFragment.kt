/*
 * Shows the country-blocked screen in Compose from a CountryBlockedState built on the
 * fragment-scoped ScreenState, together with a flag that tells the content whether the user
 * arrived from registration.
 */
package com.fenlabex.app.architecture.features.start.countryblocked.presentation

import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import zh.CountryBlockedState

class CountryBlockedFragment : BaseFragment() {

    private val viewModel by viewModel<ScreenState>()

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments and a missing key both yield false.
        val fromRegistration = arguments?.getBoolean("fromRegistration") ?: false
        val state = CountryBlockedState(viewModel)

        return context.createComposeView {
            Content(state, fromRegistration)
        }
    }
}
