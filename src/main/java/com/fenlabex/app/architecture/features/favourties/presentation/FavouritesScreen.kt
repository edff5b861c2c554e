/*
 * Renders the favourites page from FavouritesViewModel's two states: events, which stays null
 * until the first load ends, and leagues. In casino mode the page shows only the casino's
 * favourite games. Otherwise it shows a loading or empty title when needed, then the starred
 * events and then the leagues. A tap on either becomes a HomeDestination passed to onAction.
 */
package com.fenlabex.app.architecture.features.favourties.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.casino.presentation.CasinoFavouriteGames
import unnamed.CountRow
import unnamed.EventRow
import unnamed.EventsScreen
import unnamed.HomeDestination
import unnamed.SectionTitle
import unnamed.SportPage

/** The starred events, each opening its full event, and the starred leagues, each opening its events; from the casino, the favourite games. */
@Composable
fun FavouritesScreen(
    onAction: (HomeDestination) -> Unit,
    isCasino: Boolean,
    isCasinoBlockedByIp: Boolean,
    paddingTop: Dp,
    viewModel: FavouritesViewModel = viewModel(),
) {
    // Reading .value during composition subscribes this screen, so it recomposes when the view
    // model's load sets either state.
    val events = viewModel.events.value
    val leagues = viewModel.leagues.value
    SportPage(stringResource(R.string.sport_favourites), paddingTop) {
        // return@SportPage ends the page's content here, so no sports section is drawn in casino
        // mode.
        if (isCasino) return@SportPage CasinoFavouriteGames(isCasinoBlockedByIp)
        when {
            // Null means not loaded yet. An empty list after loading, which is also what a failed
            // load gives, shows the empty title only when there are no leagues either.
            events == null -> SectionTitle(stringResource(R.string.sport_loading))
            events.isEmpty() && leagues.isEmpty() -> SectionTitle(stringResource(R.string.sport_no_favourites))
        }
        if (!events.isNullOrEmpty()) SectionTitle(stringResource(R.string.sport_events))
        events.orEmpty().forEach { EventRow(it) { onAction(it.open()) } }
        if (leagues.isNotEmpty()) SectionTitle(stringResource(R.string.sport_leagues))
        // A league opens the events list filtered to that one league id, with the league's name as
        // its title.
        leagues.forEach { league -> CountRow(league.name, league.eventCounter) { onAction(EventsScreen(league.sportId, listOf(league.id), league.name)) } }
    }
}
