/*
 * Displays one casino category grid from a GridGamesData parcelable passed in the arguments,
 * padded below the status bar, with top bar actions sent to the view model.
 */
package com.fenlabex.app.architecture.features.casino.presentation.category.base

import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import com.fenlabex.feature.casino.presentation.category.GridGamesData
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.statusBarHeightDp

class CategoryFragment : BaseFragment() {

    private val viewModel: ScreenState by viewModel()

    /**
     * Covers the untyped getParcelable, which is deprecated from API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stays null if there are no arguments or no "GridGamesData" entry, and Category gets that
        // null unchanged.
        val data = arguments?.getParcelable<GridGamesData>("GridGamesData")

        val statusBarHeight = statusBarHeightDp(requireActivity())

        val onAction = viewModel::handleAction

        return createComposeView(context) {
            Category(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = statusBarHeight),
                gridGamesData = data,
                topBarListener = onAction
            )
        }
    }
}
