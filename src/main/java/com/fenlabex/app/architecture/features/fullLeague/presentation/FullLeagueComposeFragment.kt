/*
 * Shows a league's content through Compose. Three bundle values are packed into LeagueArgs and
 * passed to BetContent with the status bar padding and the view model's action handler.
 */
package com.fenlabex.app.architecture.features.fullLeague.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import league.LeagueArgs
import metrics.DensityHelper

class FullLeagueComposeFragment : BaseFragment() {

    private val lazyComponent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[FullLeagueViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ids are null only when there is no arguments bundle at all. With a bundle, a missing
        // id key yields 0 from getLong, while a missing leagueName yields null.
        val params = LeagueArgs(
            arguments?.getLong("outrightId"),
            arguments?.getLong("sportId"),
            arguments?.getString("leagueName"),
        )
        val padding = DensityHelper.statusBarPadding(requireActivity())
        val onAction = lazyComponent.value::onAction
        return context.createComposeView {
            BetContent(
                paddingTop = padding,
                leagueArgs = params,
                onAction = onAction,
            )
        }
    }
}
