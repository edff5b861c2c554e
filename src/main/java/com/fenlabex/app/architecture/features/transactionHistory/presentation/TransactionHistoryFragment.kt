/*
 * Displays the transaction history Compose sub-screen, wrapping the activity-scoped ScreenState in
 * a ScreenStateHolder.
 */
package com.fenlabex.app.architecture.features.transactionHistory.presentation

import Ag.ScreenStateHolder
import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView

class TransactionHistoryFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares one ScreenState
     * instance with the other fragments of that activity.
     */
    private val viewModel: ScreenState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[ScreenState::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val statusBarHeight = getStatusBarHeight(requireActivity())
        // A fresh holder is made each time the view is created, while the ScreenState it wraps
        // lives as long as the activity.
        val holder = ScreenStateHolder(viewModel, 10)
        return requireContext().createComposeView {
            TransactionHistorySubScreen(holder, statusBarHeight)
        }
    }
}
