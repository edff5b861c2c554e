package com.fenlabex.app.architecture.features.start.pin.presentation

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import insets.statusBarHeight
import org.koin.androidx.viewmodel.ext.android.viewModel
import pin.PinContent
import pin.PinScreenMode
import screen.ScreenState
import ui.compose

class PinFragment : BaseFragment() {

    internal val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = arguments
        val fromOnResume = h_2.w(args?.getBoolean("from resume"))
        val updateFailed = h_2.w(args?.getBoolean("update failed"))
        // Not wrapped like the flags. It is null only when arguments are missing; an absent key
        // yields 0.
        val tokenValid = args?.getInt("token valid")

        val emailSnack = h_2.w(args?.getBoolean("emailSnack"))
        val argAfterReg = h_2.w(args?.getBoolean("arg_after_reg"))
        // valueOf throws IllegalArgumentException for any string that is not exactly an enum
        // constant name. An absent key leaves the mode null.
        val pinScreenMode = args?.getString("ARG_PIN_SCREEN_MODE")?.let(PinScreenMode::valueOf)

        val paddings = statusBarHeight(requireActivity())
        val onBack = { viewModel.back() }

        return context.compose {
            PinContent(
                paddings = paddings,
                onResume = fromOnResume,
                updateFailed = updateFailed,
                tokenValid = tokenValid,
                emailSnack = emailSnack,
                argAfterReg = argAfterReg,
                mode = pinScreenMode,
                onBack = onBack,
            )
        }
    }

}
