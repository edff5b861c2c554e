/*
 * Renders the prematch screen from PrematchStateHolder's state and sends every tap as a
 * PrematchUiEvent through onEvent; nothing here changes state directly. The day buttons, the sport
 * list and the top-events dialog all read holder state, so they update once the event handler
 * changes it. The dialog is drawn outside the page whenever topEvents is non-null.
 */
package com.fenlabex.app.architecture.features.preMatch.presentation.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import org.koin.androidx.compose.koinViewModel
import unnamed.CountRow
import unnamed.EventRow
import unnamed.HeaderAction
import unnamed.SportPage

/** The sports screen: search, favourites, the day, the top events, and each sport with its count; a sport opens its leagues. */
@Composable
fun PrematchContent(onEvent: (Any) -> Unit, statusBarHeight: Dp) {
    val holder = koinViewModel<PrematchStateHolder>()
    SportPage(stringResource(R.string.bottom_bar_tab_prematch), statusBarHeight, actions = {
        HeaderAction(stringResource(R.string.sport_search)) { onEvent(PrematchUiEvent.OnSearchClick) }
        HeaderAction(stringResource(R.string.sport_favourites)) { onEvent(PrematchUiEvent.OnFavouritesClick) }
    }) {
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each label's index is the day value that is both sent and compared: 0 for any day, 1
            // for today, 2 for tomorrow.
            listOf(R.string.sport_any_day, R.string.sport_today, R.string.sport_tomorrow).forEachIndexed { day, title ->
                val colors = MaterialTheme.colors
                Button(
                    { onEvent(PrematchUiEvent.OnDayClick(day)) },
                    colors = ButtonDefaults.buttonColors(if (holder.day.intValue == day) colors.primary else colors.surface)
                ) { Text(stringResource(title)) }
            }
        }
        TextButton({ onEvent(PrematchUiEvent.OnOpenTopEventsDialog) }, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.sport_top_events)) }
        // No sports are listed until the menu loads or when it has none. Each row shows the
        // sport's event count.
        holder.menu.value?.sports?.forEach { sport -> CountRow(sport.name, sport.countEvents) { onEvent(PrematchUiEvent.OnSportClick(sport)) } }
    }
    // A non-null topEvents is what opens the dialog. Dismissing it or pressing close only sends
    // OnCloseTopEventsDialog, so the dialog stays until the holder clears topEvents.
    holder.topEvents.value?.let { events ->
        AlertDialog(
            onDismissRequest = { onEvent(PrematchUiEvent.OnCloseTopEventsDialog) },
            title = { Text(stringResource(R.string.sport_top_events)) },
            text = { Column { events.forEach { EventRow(it) { onEvent(PrematchUiEvent.OnTopEventClick(it)) } } } },
            confirmButton = { TextButton({ onEvent(PrematchUiEvent.OnCloseTopEventsDialog) }) { Text(stringResource(R.string.sport_close)) } }
        )
    }
}
