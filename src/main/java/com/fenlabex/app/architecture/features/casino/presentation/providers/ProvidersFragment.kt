/*
 * Shows a casino category's providers screen. It reads casino type, category and selected provider
 * id from the arguments, and each one falls back to a default when missing. Top bar actions go to
 * the handleAction of the view model that Koin provides.
 */
package com.fenlabex.app.architecture.features.casino.presentation.providers

import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.statusBarHeightDp

class ProvidersFragment : BaseFragment() {

    private val viewModel: ScreenState by viewModel()

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Empty string when no casino type was passed.
        val casinoType = arguments?.getString("casino type") ?: ""

        // A default-constructed category is used when none was passed, so Providers never receives
        // null.
        val category = arguments?.getParcelable<CasinoCategoriesDomainData>("casino category") ?: CasinoCategoriesDomainData()

        // 0 when there are no arguments or the key is absent.
        val providerId = arguments?.getInt("selected provider id") ?: 0

        val statusBarHeight = statusBarHeightDp(requireActivity())

        val onAction = viewModel::handleAction

        return createComposeView(context) {
            Providers(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = statusBarHeight),
                casinoType = casinoType,
                casinoCategory = category,
                providerId = providerId,
                topBarListener = onAction
            )
        }
    }
}
