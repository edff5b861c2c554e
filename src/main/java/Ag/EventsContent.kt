package Ag

import Le.EventsArgs
import Le.EventsState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import ui.pxToDp
import unnamed.EventRow
import unnamed.SectionTitle
import unnamed.SportPage
import java.text.DateFormat
import java.util.Date

/** The events of the chosen sport and leagues (on the date when given), each with its main market; an event opens its full event. */
@Composable
fun EventsContent(eventsArgs: EventsArgs, date: Date?, title: String, state: EventsState, statusBarH: Int) {
    LaunchedEffect(eventsArgs) { state.load(eventsArgs) }
    val events = state.events.value
    SportPage(title, LocalContext.current.pxToDp(statusBarH)) {
        date?.let { SectionTitle(DateFormat.getDateInstance().format(it)) }
        when {
            events == null -> SectionTitle(stringResource(R.string.sport_loading))
            events.isEmpty() -> SectionTitle(stringResource(R.string.sport_no_events))
            else -> events.forEach { EventRow(it) { state.open(it) } }
        }
    }
}
