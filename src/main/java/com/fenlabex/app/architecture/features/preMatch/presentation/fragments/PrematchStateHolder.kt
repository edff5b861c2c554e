/*
 * Keeps the prematch home screen's state and turns its UI events into navigation. On creation it
 * loads the sport menu and refreshes favourites in one coroutine. It then holds the menu, the
 * chosen day and the top-events list as Compose state for the screen to read. onEvent either
 * changes that state or posts a destination on the message bus. A sport tap combines the chosen
 * day with the loaded menu to build the leagues screen, so a menu that failed to load gives that
 * screen no leagues.
 */
package com.fenlabex.app.architecture.features.preMatch.presentation.fragments

import Gc.ScreenState
import Le.EventsArgs
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.architecture.features.mixSearch.presentation.model.DefaultSearchResultTab
import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match.leaguesOf
import com.fenlabex.network.model.response.prematch.sport.SportMenuResponse
import com.fenlabex.prematch.data.models.filters.PreMatchMode
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FavouritesScreen
import unnamed.LeaguesScreen
import unnamed.MessageBus
import unnamed.Mode
import unnamed.SearchScreen
import unnamed.SportApi
import unnamed.SportEvent
import unnamed.SportFavourites
import java.util.Date

/** The sports from the server with their counts, the chosen day and the top events; opens a sport's leagues, search and favourites. */
internal class PrematchStateHolder(private val api: SportApi, private val bus: MessageBus, private val favourites: SportFavourites) : ScreenState() {
    /**
     * Null until getSportMenu succeeds; it stays null if that call fails.
     */
    val menu = mutableStateOf<SportMenuResponse?>(null)
    /**
     * 0 by default; only 1 and 2 change the mode chosen on a sport tap, and any other value counts
     * as all days.
     */
    val day = mutableIntStateOf(0)
    /**
     * Null whenever no top-events list is shown: it is set by a successful load and cleared by
     * closing the dialog or by tapping one of its events.
     */
    val topEvents = mutableStateOf<List<SportEvent>?>(null)

    init {
        viewModelScope.launch {
            runCatching { menu.value = api.getSportMenu() }.onFailure { Timber.w(it) }
            // Runs only after the menu call has finished, whether or not it succeeded; a failed
            // refresh is dropped without logging.
            runCatching { favourites.refresh() }
        }
    }

    override fun onEvent(event: Any) {
        when (event) {
            PrematchUiEvent.OnOpenTopEventsDialog -> viewModelScope.launch {
                // A failed load is only logged and leaves topEvents as it was.
                runCatching { topEvents.value = EventsArgs(0, 0, null, null, PreMatchMode.TopEvents, true).load(api) }.onFailure { Timber.w(it) }
            }
            PrematchUiEvent.OnCloseTopEventsDialog -> topEvents.value = null
            PrematchUiEvent.OnSearchClick -> bus.post(SearchScreen(DefaultSearchResultTab.SPORT))
            PrematchUiEvent.OnFavouritesClick -> bus.post(FavouritesScreen())
            is PrematchUiEvent.OnDayClick -> day.intValue = event.day
            is PrematchUiEvent.OnSportClick -> {
                val now = System.currentTimeMillis()
                // Read at tap time, so the day chosen last applies. For example, day 2 gives
                // Today(TOMORROW, now).
                val mode = when (day.intValue) {
                    1 -> PreMatchMode.Today(Mode.TODAY, now)
                    2 -> PreMatchMode.Today(Mode.TOMORROW, now)
                    else -> PreMatchMode.All
                }
                // Today sends the current time and Tomorrow sends the current time plus 86,400,000
                // ms (24 hours); All sends no date.
                val date = (mode as? PreMatchMode.Today)?.let { Date(now + if (it.mode == Mode.TOMORROW) 86_400_000L else 0L) }
                // With no menu loaded the leagues list is empty rather than null.
                bus.post(LeaguesScreen(event.sport.name, menu.value?.leaguesOf(event.sport.id).orEmpty(), date, 0, mode))
            }
            is PrematchUiEvent.OnTopEventClick -> {
                // Cleared before posting, so the dialog is gone when the event screen opens.
                topEvents.value = null
                bus.post(event.event.open(isTop = true))
            }
        }
    }
}
