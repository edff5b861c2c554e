package com.fenlabex.app.architecture.features.preMatch.presentation.fragments

import com.fenlabex.network.model.response.prematch.sport.Sport
import unnamed.SportEvent

/** What the sports screen tells its state holder. */
sealed interface PrematchUiEvent {
    data object OnOpenTopEventsDialog : PrematchUiEvent
    data object OnCloseTopEventsDialog : PrematchUiEvent
    data object OnSearchClick : PrematchUiEvent
    data object OnFavouritesClick : PrematchUiEvent

    /** The day whose events the leagues show: 0 any day, 1 today, 2 tomorrow. */
    data class OnDayClick(val day: Int) : PrematchUiEvent
    data class OnSportClick(val sport: Sport) : PrematchUiEvent
    data class OnTopEventClick(val event: SportEvent) : PrematchUiEvent
}
