/*
 * Opens the user info Compose screen for a cash operation type and a list of required fields taken
 * from the fragment arguments. A holder built around the activity-scoped ScreenState backs the
 * screen.
 */
package com.fenlabex.app.architecture.features.userInfo.presentation

import Gc.ScreenState
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import com.fenlabex.core.domain.model.CashType
import yi.UserInfoHolder

class UserInfoFragment : BaseFragment() {

    private val viewModel: ScreenState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[ScreenState::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val statusBarHeight = getStatusBarHeight(requireActivity())
        val userInfoHolder = UserInfoHolder(viewModel)
        val cashType = arguments?.run {
            // From API 33 the typed getSerializable is used. Older versions use the untyped call
            // with a safe cast, so a value of another type becomes null and falls back to
            // WITHDRAWAL, as does a missing key or bundle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable("cashType", CashType::class.java)
            else getSerializable("cashType") as? CashType
        } ?: CashType.WITHDRAWAL
        // Null arguments or a missing list both become an empty list.
        val requiredFields = arguments?.getStringArrayList("requiredFields").orEmpty()
        return requireContext().createComposeView {
            UserInfoScreen(userInfoHolder, cashType, requiredFields, statusBarHeight)
        }
    }
}
