/*
 * Shows one event from FullEventViewModel. The page has a title made of its two competitors, a
 * star toggle, a line with league, score and time, an optional video button, and the markets
 * sorted by order. It asks the view model to load when eventId changes, then reads the event state
 * and the collected starred ids; both the load and the star go back out through onAction. Every
 * name, score, broadcast and odd is looked up in the relations of the loaded data by the event's
 * ids.
 */
package com.fenlabex.app.architecture.features.fullEvent.presentation

import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.videointegration.presentation.FullScreenVideoActivity
import unnamed.MarketOutcomes
import unnamed.SectionTitle
import unnamed.SportPage
import unnamed.Star
import unnamed.TypeBroadcast

/** The event's teams and star, its league and start or score and clock, its broadcast's video, then each market with its outcomes. */
@Composable
fun EventContent(onAction: (FullEventAction) -> Unit, eventId: Long, sportId: Long, isTop: Boolean, viewModel: FullEventViewModel = viewModel()) {
    // Keyed on eventId, the load runs on first composition and again only when the id changes, not
    // on every recomposition.
    LaunchedEffect(eventId) { onAction(FullEventAction.Load(eventId)) }
    val data = viewModel.event.value
    val starred by viewModel.starred.collectAsState()
    val relations = data?.relations
    // Only the first event in the response is shown. While data is null, event is null, so the
    // page shows the loading title and no star.
    val event = data?.events?.firstOrNull()
    // A competitor id with no match gives an empty name, so a side of the title can be blank.
    fun team(id: Long) = relations?.competitors?.firstOrNull { it.id == id }?.name.orEmpty()
    val title = event?.let { "${team(it.competitor1Id)} – ${team(it.competitor2Id)}" } ?: stringResource(R.string.sport_loading)
    SportPage(title, 0.dp, actions = { if (event != null) Star(eventId in starred) { onAction(FullEventAction.ToggleFavourite(eventId, event.type)) } }) {
        if (event == null) return@SportPage
        val result = relations?.result?.get(eventId)
        val league = relations?.leagues?.firstOrNull { it.id == event.leagueId }?.name
        val score = result?.let { "${it.team1Score} : ${it.team2Score}" }
        // listOfNotNull drops a missing league or score, so league "Premier", score 2 : 1 and
        // clock "67'" give "Premier · 2 : 1 · 67'". When there is no clock time, the event's own
        // time is used instead.
        Text(listOfNotNull(league, score, result?.clock?.matchTime ?: event.time).joinToString(" · "), Modifier.padding(horizontal = 16.dp))
        // Only a broadcast for this event with a non-empty link gets a video button, and the first
        // such broadcast is the one used.
        relations?.broadcasts?.firstOrNull { it.eventId == eventId && !it.link.isNullOrEmpty() }?.let { broadcast ->
            val context = LocalContext.current
            TextButton({
                // The activity gets the link, event id and type under these extra keys. A type of
                // "hls" picks HLS; any other type picks VIDEO.
                context.startActivity(Intent(context, FullScreenVideoActivity::class.java).putExtra("linkBroadcast", broadcast.link)
                    .putExtra("eventId", eventId).putExtra("typeBroadcast", if (broadcast.type == "hls") TypeBroadcast.HLS else TypeBroadcast.VIDEO))
            }) { Text(stringResource(R.string.sport_video)) }
        }
        if (isTop) SectionTitle(stringResource(R.string.sport_top_event))
        // Markets are sorted by their order field in ascending order. An event with no odds entry
        // shows no markets.
        relations?.odds?.get(eventId).orEmpty().sortedBy { it.order }.forEach { market ->
            SectionTitle(market.displayName)
            MarketOutcomes(market, eventId, event.type, Modifier.padding(horizontal = 16.dp))
        }
    }
}
