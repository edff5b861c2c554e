package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import com.fenlabex.coupon.domain.data.CouponOutcome
import com.fenlabex.network.model.response.eventlist.EventData
import com.fenlabex.network.model.response.events.isLive
import com.fenlabex.network.model.response.fullevent.FullEventMarket
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import settings.SettingsRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The odds format the user chose in Settings; decimal until the settings are known. */
fun oddsFormat(): OddsFormat = GlobalContext.get().get<SettingsRepository>().settingsState.value?.oddsFormat ?: OddsFormat.DECIMAL

/** An event as the lists show it: its teams, league, start or score and clock, and its main market. */
data class SportEvent(
    val id: Long,
    val type: Int,
    val sportId: Long,
    val leagueId: Long,
    val league: String,
    val home: String,
    val away: String,
    val start: Date?,
    val isLive: Boolean,
    val isTop: Boolean,
    val score: String?,
    val clock: String?,
    val market: FullEventMarket?,
) {
    fun open(isTop: Boolean = false) = FullEventScreen(id, sportId, isTop)
}

/** Event times as the server sends them, in UTC. */
fun serverTimeFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

/** The events with these ids, none asked for when there are none. */
internal suspend fun SportApi.eventsByIds(ids: List<Long>): List<SportEvent> =
    if (ids.isEmpty()) emptyList() else getEvents(ids = ids.joinToString(",")).toSportEvents()

/** The answer's events, each with its league, teams, result and main market (the first by order), by start. */
fun EventData.toSportEvents(): List<SportEvent> = events.map { event ->
    val result = relations.result?.get(event.id)
    fun team(id: Long) = relations.competitors.firstOrNull { it.id == id }?.name.orEmpty()
    SportEvent(
        event.id, event.type, event.sportId, event.leagueId, relations.leagues.firstOrNull { it.id == event.leagueId }?.name.orEmpty(),
        team(event.competitor1Id), team(event.competitor2Id), runCatching { serverTimeFormat().parse(event.time) }.getOrNull(),
        event.status.isLive(), event.isTop == 1, result?.let { "${it.team1Score} : ${it.team2Score}" }, result?.clock?.matchTime,
        relations.odds[event.id]?.minByOrNull { it.order }
    )
}.sortedBy { it.start }

/** A sports screen: its title with its controls, then its rows. */
@Composable
fun SportPage(title: String, paddingTop: Dp, actions: @Composable RowScope.() -> Unit = {}, content: @Composable ColumnScope.() -> Unit) {
    MaterialTheme(colors = koinInject<ThemeProvider>().currentTheme().colors()) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(top = paddingTop)) {
                Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(title, style = MaterialTheme.typography.h6, modifier = Modifier.weight(1f))
                    actions()
                }
                content()
            }
        }
    }
}

@Composable
fun HeaderAction(text: String, onClick: () -> Unit) = TextButton(onClick) { Text(text) }

@Composable
fun SectionTitle(text: String) = Text(text, style = MaterialTheme.typography.subtitle2, modifier = Modifier.padding(16.dp, 8.dp))

/** A name and its count of events, in a row that a tap opens. */
@Composable
fun CountRow(name: String, count: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(name, Modifier.weight(1f))
        Text(count.toString())
    }
    Divider()
}

/** A star that adds to or removes from the favourites. */
@Composable
fun Star(starred: Boolean, onClick: () -> Unit) =
    TextButton(onClick) { Text(stringResource(if (starred) R.string.sport_starred else R.string.sport_star)) }

/** An event's row: its teams (a tap opens it), its league and start or score and clock, its main market's outcomes. */
@Composable
fun EventRow(event: SportEvent, onOpen: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onOpen)) {
            Text("${event.home} – ${event.away}")
            val time = event.start?.let { SimpleDateFormat("dd.MM HH:mm", Locale.US).format(it) }
            Text(listOfNotNull(event.league, event.score, event.clock ?: time).joinToString(" · "), style = MaterialTheme.typography.caption)
        }
        event.market?.let { MarketOutcomes(it, event.id, event.type) }
    }
    Divider()
}

/** A market's outcomes side by side, each picking itself into the betslip. */
@Composable
fun MarketOutcomes(market: FullEventMarket, eventId: Long, eventType: Int, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        market.outcomes.orEmpty().forEach { outcome ->
            val coupon = CouponOutcome(
                outcomeId = outcome.id, marketId = market.id, eventId = eventId, eventType = eventType,
                rawSpecifiers = market.specifiers.value, outcomeType = outcome.type, oddAmount = outcome.odds,
                boostedOddAmount = outcome.oddsBoosted, isBetBuilder = false
            )
            OutcomeButton(outcome.displayName, outcome.odds, outcome.outcomeStatus == OutcomeStatus.ACTIVE, coupon, Modifier.weight(1f))
        }
    }
}

/** The activity of a context, also of a dialog's. */
tailrec fun Context.findActivity(): ComponentActivity = this as? ComponentActivity ?: (this as ContextWrapper).baseContext.findActivity()

/**
 * An outcome with its odds in the chosen format; a tap puts it into Home's betslip or takes it out.
 * A picked outcome is drawn in the secondary colour; a suspended one can't be picked.
 */
@Composable
fun OutcomeButton(label: String, odds: Float?, active: Boolean, coupon: CouponOutcome, modifier: Modifier = Modifier) {
    val activity = LocalContext.current.findActivity()
    val betslip = remember(activity) { activity.getViewModel<BetslipViewModel>() }
    val state by betslip.uiState.collectAsState()
    val picked = state.betslip?.outcomes.orEmpty().any { it.isSameOutcome(coupon) }
    val colors = MaterialTheme.colors
    Button(
        onClick = { betslip.toggle(coupon) }, modifier = modifier, enabled = active && odds != null,
        colors = ButtonDefaults.buttonColors(backgroundColor = if (picked) colors.secondary else colors.surface)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, style = MaterialTheme.typography.caption)
            Text(odds?.let { oddsFormat().format(it.toDouble()) } ?: "–")
        }
    }
}
