/*
 * Hosts the select-details Compose screen, giving it a fragment-scoped view model and the status
 * bar height read when the view is created.
 */
package com.fenlabex.app.architecture.features.start.registration.presentation.selectDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView

class SelectDetailsFragment : BaseFragment() {

    /**
     * Scoped to this fragment rather than the activity, so its state survives configuration
     * changes but is not shared with other fragments.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[SelectDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val statusBarHeight = getStatusBarHeight(requireActivity())
        return context.createComposeView {
            SelectDetailsScreen(
                viewModel = viewModel,
                statusBarHeight = statusBarHeight
            )
        }
    }
}
