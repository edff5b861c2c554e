/*
 * Draws one sport's leagues under category headers. Taps on non-outright rows build a local
 * selection, and one button sends all selected ids to the events screen. Outright rows skip the
 * selection and open at once. Stars reflect the favourite set held by LeaguesStateHolder but are
 * toggled through onEvent, which receives all of this screen's actions.
 */
package com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import com.fenlabex.prematch.data.models.filters.PreMatchMode
import org.koin.androidx.compose.koinViewModel
import unnamed.EventsScreen
import unnamed.FullLeagueScreen
import unnamed.SectionTitle
import unnamed.SportPage
import unnamed.Star
import java.util.Date

/**
 * The sport's leagues grouped by category, each with its count and star. Leagues are chosen with
 * their boxes and open their events together; an outright league opens its outrights.
 */
@Composable
fun LeaguesContent(
    onEvent: (Any) -> Unit,
    statusBarHeight: Dp,
    sportName: String?,
    defaultDate: Date?,
    preMatchMode: PreMatchMode?,
    leagueData: List<PLeagueUI>?,
    timeMode: Int?,
) {
    val leagues = leagueData.orEmpty()
    // Held with remember only, so the selection lasts as long as this composition; it is not saved
    // across recreation.
    val chosen = remember { mutableStateListOf<Long>() }
    val starred by koinViewModel<LeaguesStateHolder>().starred.collectAsState()
    SportPage(sportName.orEmpty(), statusBarHeight) {
        // groupBy keeps categories in the order their first league appears. For input sorted by
        // leaguesOf, a category therefore shows where its lowest-ordered league sits.
        leagues.groupBy { it.category }.forEach { (category, rows) ->
            SectionTitle(category)
            rows.forEach { league ->
                Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    val chose = league.id in chosen
                    // An outright row opens its league directly and never joins chosen, so the
                    // events button never receives outright ids.
                    val select = if (league.isOutright) Modifier.clickable { onEvent(FullLeagueScreen(league.id, league.sportId, league.name)) }
                    else Modifier.toggleable(chose) { if (it) chosen += league.id else chosen -= league.id }
                    Row(Modifier.weight(1f).then(select), verticalAlignment = Alignment.CenterVertically) {
                        // The checkbox has no handler of its own; the row's toggleable takes the
                        // tap and updates chosen.
                        if (!league.isOutright) Checkbox(chose, null)
                        Text(league.name, Modifier.weight(1f).padding(vertical = 12.dp))
                        Text(if (league.isOutright) stringResource(R.string.sport_outright) else league.count.toString())
                    }
                    // Kept outside the selectable row so that tapping the star does not toggle the
                    // selection.
                    Star(league.id in starred) { onEvent(ToggleFavouriteLeague(league.id)) }
                }
            }
        }
        // The sport id comes from the first league, or 0 when there are none. The button is
        // enabled only while at least one league is chosen.
        Button(
            { onEvent(EventsScreen(leagues.firstOrNull()?.sportId ?: 0L, chosen.toList(), sportName.orEmpty(), defaultDate, timeMode ?: 0, preMatchMode)) },
            Modifier.fillMaxWidth().padding(16.dp), enabled = chosen.isNotEmpty()
        ) { Text(stringResource(R.string.sport_show_events)) }
    }
}
