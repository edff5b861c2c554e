/*
 * Takes the full event screen's actions and runs each one in its own coroutine in viewModelScope.
 * Load fetches the event into the event state and then refreshes the favourites store.
 * ToggleFavourite stars or unstars the event through the same store, whose events are exposed as
 * starred. A failure is logged and leaves the state as it was.
 */
package com.fenlabex.app.architecture.features.fullEvent.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.response.fullevent.FullEventDataDataModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.SportApi
import unnamed.SportFavourites

/** What the full event tells its view model. */
sealed interface FullEventAction {
    data class Load(val eventId: Long) : FullEventAction
    data class ToggleFavourite(val eventId: Long, val eventType: Int) : FullEventAction
}

/** An event with all its markets from the server, and its star. */
class FullEventViewModel : ViewModel(), KoinComponent {
    private val api: SportApi by inject()
    private val favourites: SportFavourites by inject()
    val event = mutableStateOf<FullEventDataDataModel?>(null)
    /**
     * A getter, so it always hands out the store's events holder that EventContent collects.
     */
    val starred get() = favourites.events

    fun onAction(action: FullEventAction) {
        viewModelScope.launch {
            runCatching {
                when (action) {
                    is FullEventAction.Load -> {
                        // The event is published before the favourites refresh, so a failing
                        // refresh still leaves the event shown; only the star may lag.
                        event.value = api.getFullEvent(action.eventId)
                        favourites.refresh()
                    }
                    is FullEventAction.ToggleFavourite -> favourites.toggleEvent(action.eventId, action.eventType)
                }
            }.onFailure { Timber.w(it) }
        }
    }
}
