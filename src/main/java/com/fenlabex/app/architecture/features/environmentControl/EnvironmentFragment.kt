/*
 * Hosts the environment screen. The fragment takes its presenter from Koin's view-model scope and
 * passes it to ContentScreen with the status bar height, which the screen can use to inset its
 * content.
 */
package com.fenlabex.app.architecture.features.environmentControl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnvironmentFragment: BaseFragment() {
    private val presenter: EnvironmentPresenter by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val statusBarHeight = getStatusBarHeight(requireActivity())
        return ComposeHost(context) {
            ContentScreen(statusBarHeight, presenter)
        }
    }
}
