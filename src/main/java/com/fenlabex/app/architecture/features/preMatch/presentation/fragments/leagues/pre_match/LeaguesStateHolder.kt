package com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match

import Gc.ScreenState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.HomeDestination
import unnamed.MessageBus
import unnamed.SportFavourites

/** A star on a league. */
data class ToggleFavouriteLeague(val leagueId: Long)

/** The leagues screen's events: the chosen leagues' events or an outright league open, a star adds or removes a favourite league. */
internal class LeaguesStateHolder(private val bus: MessageBus, private val favourites: SportFavourites) : ScreenState() {
    val starred get() = favourites.leagues

    override fun onEvent(event: Any) {
        when (event) {
            is HomeDestination -> bus.post(event)
            is ToggleFavouriteLeague -> viewModelScope.launch {
                runCatching { favourites.toggleLeague(event.leagueId) }.onFailure { Timber.w(it) }
            }
        }
    }
}
