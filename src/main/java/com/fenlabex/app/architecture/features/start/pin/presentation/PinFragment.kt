/*
 * Builds the PIN screen as a Compose view from flags and a mode read from the fragment arguments.
 * It also passes the status bar padding and a back callback that goes through the Koin-provided
 * view model. Every value is read once in onCreateView and handed to PinContent as a plain value.
 */
package com.fenlabex.app.architecture.features.start.pin.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import insets.statusBarHeight
import org.koin.androidx.viewmodel.ext.android.viewModel
import pin.PinContent
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import Gc.ScreenState
import compose.createComposeView

class PinFragment : BaseFragment() {

    internal val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = arguments
        // Comparing with == true turns a missing bundle (a null Boolean?) into false. The same
        // pattern is used for the other flags below.
        val fromOnResume = args?.getBoolean("from resume") == true
        val updateFailed = args?.getBoolean("update failed") == true
        // This stays nullable. It is null without arguments, but 0 when arguments exist and lack
        // the key.
        val tokenValid = args?.getInt("token valid")

        val emailSnack = args?.getBoolean("emailSnack") == true
        val argAfterReg = args?.getBoolean("arg_after_reg") == true
        // A missing key leaves the mode null. Otherwise the stored string is converted with
        // PinScreenMode.valueOf.
        val pinScreenMode = args?.getString("ARG_PIN_SCREEN_MODE")?.let(PinScreenMode::valueOf)

        val paddings = statusBarHeight(requireActivity())
        // Passed down as a lambda so the Compose content navigates back without holding the view
        // model itself.
        val onBack = { viewModel.back() }

        return context.createComposeView {
            PinContent(
                paddings = paddings,
                onResume = fromOnResume,
                updateFailed = updateFailed,
                tokenValid = tokenValid,
                emailSnack = emailSnack,
                afterRegistration = argAfterReg,
                mode = pinScreenMode,
                onBack = onBack,
            )
        }
    }

}
