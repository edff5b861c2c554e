/*
 * Loads the live events once, when the view model is created, and keeps them in Compose state that
 * LiveScreen reads. A failed load is logged and stored as an empty list, so the screen leaves its
 * loading text either way.
 */
package com.fenlabex.app.architecture.features.live.presentation

import Le.EventsArgs
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.prematch.data.models.filters.PreMatchMode
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.HomeDestination
import unnamed.MessageBus
import unnamed.SportApi
import unnamed.SportEvent

/** The live events from the server, with their scores and clocks; opens an event or the favourites. */
class LiveViewModel : ViewModel(), KoinComponent {
    private val api: SportApi by inject()
    private val bus: MessageBus by inject()
    val events = mutableStateOf<List<SportEvent>?>(null)

    init {
        // The request runs once per view model. Nothing here reloads it while this instance lives.
        viewModelScope.launch {
            runCatching { EventsArgs(1, 0, null, null, PreMatchMode.LiveScreen).load(api) }
                .onFailure { Timber.w(it) }.let { events.value = it.getOrDefault(emptyList()) }
        }
    }

    /**
     * Posts the destination on the message bus instead of navigating itself, so a listener on the
     * bus opens it.
     */
    fun onAction(action: HomeDestination) = bus.post(action)
}
