/*
 * Shows the update-app Compose screen for a URL taken from the fragment arguments.
 */
package com.fenlabex.app.architecture.features.start.updateapp.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView

class UpdateAppComposeFragment : BaseFragment() {

    private val viewModel: ShareViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[ShareViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument bundle or "url" key yields an empty string, so the screen never
        // receives null.
        val url = arguments?.getString("url") ?: ""
        return requireContext().createComposeView {
            UpdateAppScreen(url = url)
        }
    }
}
