/*
 * Holds an outright league's data for BetContent and loads it on request. A Load action fetches by
 * the args' outright id in viewModelScope and sets the league state, which BetContent reads. A
 * failed fetch is logged and leaves the previous state, so if nothing has arrived yet the screen
 * keeps showing loading.
 */
package com.fenlabex.app.architecture.features.fullLeague.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.response.fullleague.FullLeagueDataModel
import kotlinx.coroutines.launch
import league.LeagueArgs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.SportApi

/** What the full league tells its view model. */
sealed interface FullLeagueAction {
    data class Load(val args: LeagueArgs) : FullLeagueAction
}

/** An outright league's outrights with their markets and outcomes, from the server. */
class FullLeagueViewModel : ViewModel(), KoinComponent {
    private val api: SportApi by inject()
    internal val league = mutableStateOf<FullLeagueDataModel?>(null)

    fun onAction(action: FullLeagueAction) {
        when (action) {
            is FullLeagueAction.Load -> viewModelScope.launch {
                // When the args carry no outright id, id 0 is requested.
                runCatching { league.value = api.getFullLeague(action.args.outrightId ?: 0L) }.onFailure { Timber.w(it) }
            }
        }
    }
}
