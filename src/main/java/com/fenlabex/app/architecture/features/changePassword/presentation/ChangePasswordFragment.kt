/*
 * Shows the password screen in Compose. The fragment takes its presenter from Koin's view-model
 * scope, reads a has-password flag from its arguments and the status bar height from the activity,
 * and passes all three to PasswordScreen.
 */
package com.fenlabex.app.architecture.features.changePassword.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import Ce.PasswordScreen
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment: BaseFragment() {
    private val presenter: PasswordPresenter by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val statusBarHeight = getStatusBarHeight(requireActivity())
        // This is false when there is no arguments bundle or no such key, because the null-safe
        // chain is compared with true.
        val hasPassword     = arguments?.getBoolean("has password") == true
        return ComposeHost(context) {
            PasswordScreen(presenter, hasPassword, statusBarHeight)
        }
    }
}
