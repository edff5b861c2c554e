/*
 * Hosts the pre-match leagues screen in Compose, configured from fragment arguments. onCreateView
 * reads the league list, PreMatchMode, time mode, title and date from the arguments. It adds the
 * status bar height and the state holder's onEvent and passes them all to LeaguesContent. Each
 * argument value is null when the fragment has no arguments.
 */
package com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import com.fenlabex.prematch.data.models.filters.PreMatchMode
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState
import util.statusBarHeightDp
import java.util.Date

class PreMatchLeaguesFragment : BaseFragment() {

    private val stateHolder: ScreenState by viewModel<LeaguesStateHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Uses the untyped getParcelableArrayList on every API level. The list is null when the
        // arguments or the key are missing.
        val leagueData:List<PLeagueUI>? = arguments?.getParcelableArrayList("leagueArray")

        val preMatchMode: PreMatchMode? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("prematch_mode", PreMatchMode::class.java)
        } else {
            arguments?.getParcelable<PreMatchMode>("prematch_mode")
        }

        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments.
        val timeMode = arguments?.getInt("mode")

        val sportName = arguments?.getString("title")

        val statusBarHeight = statusBarHeightDp(requireActivity())

        val defaultDate: Date? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("date", Date::class.java)
        } else {
            // as? yields null instead of throwing when the stored value is not a Date.
            arguments?.getSerializable("date") as? Date
        }

        val onEvent = stateHolder::onEvent

        return requireContext().createComposeView {
            LeaguesContent(
                onEvent = onEvent,
                statusBarHeight = statusBarHeight,
                sportName = sportName,
                defaultDate = defaultDate,
                preMatchMode = preMatchMode,
                leagueData = leagueData,
                timeMode = timeMode
            )
        }
    }
}
