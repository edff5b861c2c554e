package com.fenlabex.app.architecture.features.casino.presentation.categories

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import casino.Type
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.getStatusBarHeight
import viewmodel.ScreenState

class CategoriesFragment : BaseFragment() {

    private val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val openedFromMore = h_2.w(arguments?.getBoolean("opened from more"))

        // A missing "casino type" becomes an empty string rather than null.
        val casinoType = arguments?.getString("casino type") ?: ""

        // The first Type whose value equals the string is used, and an unmatched value falls back
        // to Type.SLOTS.
        val type = Type.entries.firstOrNull { it.value == casinoType } ?: Type.SLOTS

        val statusBarHeight = getStatusBarHeight(requireActivity())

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
