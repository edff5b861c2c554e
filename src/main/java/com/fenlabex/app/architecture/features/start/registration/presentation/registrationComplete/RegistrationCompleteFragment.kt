/*
 * Builds the registration-complete screen as a Compose view. It reads a migration source string
 * and two flags from the arguments and passes them, with a RegistrationCompleteState wrapping the
 * Koin view model, to RegistrationCompleteContent.
 */
package com.fenlabex.app.architecture.features.start.registration.presentation.registrationComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import registrationcomplete.RegistrationCompleteContent
import registrationcomplete.RegistrationCompleteState
import Gc.ScreenState
import compose.createComposeView

class RegistrationCompleteFragment : BaseFragment() {

    internal val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // orEmpty turns a missing argument into a non-null string, so RegistrationCompleteContent
        // never gets a null url.
        val url = arguments?.getString("migrationSource").orEmpty()
        // The == true comparison gives false when there are no arguments or the key is absent.
        // showSuccessSnack below is read the same way.
        val onTarioVerify = arguments?.getBoolean("ontarioVerify") == true
        val showSuccessSnack = arguments?.getBoolean("arg_show_success_snack") == true
        val state = RegistrationCompleteState(viewModel)
        return requireContext().createComposeView {
            RegistrationCompleteContent(
                state = state,
                url = url,
                ontarioVerify = onTarioVerify,
                showSuccessSnack = showSuccessSnack,
            )
        }
    }

}
