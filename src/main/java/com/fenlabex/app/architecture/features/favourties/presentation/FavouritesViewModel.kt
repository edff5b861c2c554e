/*
 * Loads the favourites once, when the view model is created. It refreshes the favourites store,
 * publishes the leagues at once, then fetches the starred events by their ids and publishes them.
 * Both results are Compose states that FavouritesScreen reads. onAction forwards a chosen
 * destination to the message bus.
 */
package com.fenlabex.app.architecture.features.favourties.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.response.favourites.FavouriteLeague
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.HomeDestination
import unnamed.MessageBus
import unnamed.SportApi
import unnamed.SportEvent
import unnamed.SportFavourites
import unnamed.eventsByIds

/** The user's starred events (read from the server by their ids) and leagues; opens one. */
class FavouritesViewModel : ViewModel(), KoinComponent {
    private val api: SportApi by inject()
    private val bus: MessageBus by inject()
    private val favourites: SportFavourites by inject()
    val events = mutableStateOf<List<SportEvent>?>(null)
    val leagues = mutableStateOf<List<FavouriteLeague>>(emptyList())

    init {
        viewModelScope.launch {
            // A failure in either the refresh or the fetch is logged and turns events into an
            // empty list, so the screen leaves its loading state. If the refresh itself failed,
            // leagues stays empty.
            runCatching {
                val item = favourites.refresh()
                leagues.value = item.leagues
                api.eventsByIds(item.events.map { it.eventId })
            }.onFailure { Timber.w(it) }.let { events.value = it.getOrDefault(emptyList()) }
        }
    }

    fun onAction(action: HomeDestination) = bus.post(action)
}
