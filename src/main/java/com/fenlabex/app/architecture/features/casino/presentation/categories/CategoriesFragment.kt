/*
 * Shows the casino categories screen, configured by two arguments: whether it was opened from
 * "more" and which casino type to list. Top bar and placement events go to the view model's
 * handleAction, and the placement events pass through placementCasinoListener first.
 */
package com.fenlabex.app.architecture.features.casino.presentation.categories

import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import unnamed.CasinoType as Type
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.statusBarHeightDp

class CategoriesFragment : BaseFragment() {

    private val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // False when there are no arguments or the key is absent.
        val openedFromMore = arguments?.getBoolean("opened from more") == true

        val casinoType = arguments?.getString("casino type") ?: ""

        // The argument is compared with each entry's value, and the first match wins; a string
        // that matches no entry falls back to SLOTS.
        val type = Type.entries.firstOrNull { it.value == casinoType } ?: Type.SLOTS

        val statusBarHeight = statusBarHeightDp(requireActivity())

        val onAction = viewModel::handleAction

        return createComposeView(context) {
            CasinoCategories(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = statusBarHeight),
                topBarListener = onAction,
                placementListener = placementCasinoListener(onAction),
                openedFromMore = openedFromMore,
                type = type,
            )
        }
    }
}
