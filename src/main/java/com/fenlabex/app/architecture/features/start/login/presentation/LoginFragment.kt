/*
 * Builds the login screen as a Compose view. Session flags and a message come from the hosting
 * activity's intent extras, and the login fields come from the fragment's own arguments. Both are
 * passed to LoginContent, together with a LoginState that wraps the Koin-provided view model. A
 * fragment message callback stores each received message in a Compose state holder handed to
 * LoginContent, so messages that arrive after creation still reach the UI.
 */
package com.fenlabex.app.architecture.features.start.login.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import args.LoginArgs
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import login.LoginContent
import login.LoginState
import messages.addFragmentMessageCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState
import compose.createComposeView

class LoginFragment : BaseFragment() {

    internal val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These extras come from the activity's intent, not the fragment arguments. With no
        // activity or no extras, the defaults below apply: both flags are false.
        val bundle = activity?.intent?.extras
        val message = bundle?.getString("custom message") ?: ""
        val sessionExpired = bundle?.getBoolean("sessionExpired") ?: false
        val reloginRequired = bundle?.getBoolean("reloginRequired") ?: false

        // Starts as null and holds the latest payload the message callback delivered. It is typed
        // Any? because the payload is passed through unchanged.
        val requestRegistrationSnack = mutableStateOf<Any?>(null)

        addFragmentMessageCallback {
            requestRegistrationSnack.value = it
        }

        val state = LoginState(viewModel)
        // Each field is null when the fragment has no arguments. If arguments exist but a key is
        // missing, Bundle.getBoolean gives false and getInt gives 0 instead of null.
        val loginArgs = LoginArgs(
            arguments?.getString("password"),
            arguments?.getString("username"),
            arguments?.getString("phone"),
            arguments?.getBoolean("update failed"),
            arguments?.getInt("token valid"),
            arguments?.getBoolean("continueAsGuest"),
        )

        return requireContext().createComposeView {
            LoginContent(
                state = state,
                requestRegistrationSnack = requestRegistrationSnack,
                reloginRequired = reloginRequired,
                sessionExpired = sessionExpired,
                customMessage = message,
                loginArgs = loginArgs,
            )
        }
    }

}
