/*
 * Builds the password recovery screen as a Compose view. It passes PasswordRecoveryContent the
 * status bar padding, a PasswordRecoveryState wrapping the Koin view model, and an optional
 * recovery token read from the arguments.
 */
package com.fenlabex.app.architecture.features.start.passwordRecovery.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import insets.statusBarHeight
import org.koin.androidx.viewmodel.ext.android.viewModel
import passwordrecovery.PasswordRecoveryContent
import passwordrecovery.PasswordRecoveryState
import Gc.ScreenState
import compose.createComposeView

class PasswordRecoveryFragment : BaseFragment() {

    private val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The token is null when there are no arguments or the key is absent. Callers must store
        // it under ARG_RECOVERY_TOKEN for it to be found.
        val recoveryToken = arguments?.getString(ARG_RECOVERY_TOKEN)
        val paddings = statusBarHeight(requireActivity())
        val state = PasswordRecoveryState(viewModel)

        return context.createComposeView {
            PasswordRecoveryContent(
                paddings = paddings,
                state = state,
                recoveryToken = recoveryToken,
            )
        }
    }

    companion object {
        /**
         * This is the bundle key shared with callers. Changing it means callers and this fragment
         * must be changed together.
         */
        const val ARG_RECOVERY_TOKEN = "recovery token"
    }

}
