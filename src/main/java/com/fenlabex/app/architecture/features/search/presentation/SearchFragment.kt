/*
 * Hosts the search screen in Compose, combining the fragment-scoped ScreenState and a required
 * DefaultSearchResultTab argument in a SearchHolder.
 */
package com.fenlabex.app.architecture.features.search.presentation

import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import com.fenlabex.app.architecture.features.mixSearch.presentation.model.DefaultSearchResultTab
import compose.createComposeView
import fh.SearchHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment() {

    private val viewModel by viewModel<ScreenState>()

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when no arguments were set, and !! throws when the "default tab"
        // entry is absent, so every caller must supply it.
        val holder = SearchHolder(viewModel, BundleCompat.getParcelable(requireArguments(), "default tab", DefaultSearchResultTab::class.java)!!)

        return context.createComposeView {
            SearchContent(holder)
        }
    }
}
