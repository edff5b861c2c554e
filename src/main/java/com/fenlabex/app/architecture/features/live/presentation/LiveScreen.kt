/*
 * Shows the live events that LiveViewModel loads, inside a sport page whose header offers the
 * favourites. Taps never navigate here. Each one goes out through onAction as a Home destination:
 * either the favourites screen or whatever an event's open() returns.
 */
package com.fenlabex.app.architecture.features.live.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlabex.app.R
import unnamed.EventRow
import unnamed.FavouritesScreen
import unnamed.HeaderAction
import unnamed.HomeDestination
import unnamed.SectionTitle
import unnamed.SportPage

/** The live events, each with its score, clock and main market; an event opens its full event. */
@Composable
fun LiveScreen(onAction: (HomeDestination) -> Unit, padding: Dp, viewModel: LiveViewModel = viewModel()) {
    // Null until the first load finishes, then a list that may be empty. Reading .value here makes
    // the screen recompose when the view model sets it.
    val events = viewModel.events.value
    SportPage(stringResource(R.string.live), padding, actions = {
        HeaderAction(stringResource(R.string.sport_favourites)) { onAction(FavouritesScreen()) }
    }) {
        when {
            events == null -> SectionTitle(stringResource(R.string.sport_loading))
            events.isEmpty() -> SectionTitle(stringResource(R.string.sport_no_events))
            else -> events.forEach { EventRow(it) { onAction(it.open()) } }
        }
    }
}
