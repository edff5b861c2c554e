/*
 * Hosts the promotions screen in Compose, passing a PromotionsHolder built on the fragment-scoped
 * ScreenState, plus the status bar height as top padding.
 */
package com.fenlabex.app.architecture.features.promotions.presentation

import Gc.ScreenState
import Gf.PromotionsHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.statusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionsFragment : BaseFragment() {

    private val viewModel by viewModel<ScreenState>()

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireActivity throws if the fragment is not attached, and the height is read once for
        // each view creation.
        val topPadding = requireActivity().statusBarHeight()
        val holder = PromotionsHolder(viewModel, 4)

        return context.createComposeView {
            Content(holder, topPadding)
        }
    }
}
