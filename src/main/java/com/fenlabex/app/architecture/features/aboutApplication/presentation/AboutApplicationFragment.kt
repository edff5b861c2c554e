/*
 * Hosts the about-application screen inside a fragment: its view is a Compose view built by
 * ComposeHost, and the screen receives the state holder that Koin scopes to this fragment.
 */
package com.fenlabex.app.architecture.features.aboutApplication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutApplicationFragment: BaseFragment() {
    private val viewModel: AboutApplicationStateHolder by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.createComposeView(context) {
        AboutApplicationScreen(viewModel = viewModel)
    }
}
