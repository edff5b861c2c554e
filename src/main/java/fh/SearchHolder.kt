package fh

import Gc.ScreenState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match.leaguesOf
import com.fenlabex.network.model.response.search.SearchLeagueResponse
import com.fenlabex.network.model.response.search.SearchSportResponse
import com.fenlabex.prematch.data.models.filters.PreMatchMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.EventsScreen
import unnamed.FullLeagueScreen
import unnamed.LeaguesScreen
import unnamed.MessageBus
import unnamed.SportApi
import unnamed.SportEvent
import unnamed.eventsByIds

/** What a search found: the matching sports, leagues and events. */
data class SearchResult(val sports: List<SearchSportResponse>, val leagues: List<SearchLeagueResponse>, val events: List<SportEvent>) {
    fun isEmpty() = sports.isEmpty() && leagues.isEmpty() && events.isEmpty()
}

/**
 * The search screen's state: the query and what the server found for it (the events read by their
 * ids), none for a blank query. A sport opens its leagues, a league its events or outrights, an
 * event its full event.
 */
class SearchHolder(private val viewModel: ScreenState) : KoinComponent {
    private val api: SportApi by inject()
    private val bus: MessageBus by inject()
    val query = mutableStateOf("")
    val result = mutableStateOf<SearchResult?>(null)
    private var search: Job? = null

    fun onQuery(text: String) {
        query.value = text
        search?.cancel()
        result.value = null
        if (text.isBlank()) return
        search = viewModel.viewModelScope.launch {
            runCatching {
                val items = api.search(text.trim()).items
                SearchResult(items.sports, items.leagues, api.eventsByIds(items.events.map { it.id }))
            }.onSuccess { result.value = it }.onFailure { Timber.w(it) }
        }
    }

    fun openSport(sport: SearchSportResponse) {
        viewModel.viewModelScope.launch {
            runCatching { api.getSportMenu().leaguesOf(sport.id) }.onFailure { Timber.w(it) }
                .onSuccess { bus.post(LeaguesScreen(sport.name, it, null, 0, PreMatchMode.All)) }
        }
    }

    fun openLeague(league: SearchLeagueResponse) = bus.post(
        if (league.countEvents == 0 && league.countOutrights > 0) FullLeagueScreen(league.id, league.sportId, league.name)
        else EventsScreen(league.sportId, listOf(league.id), league.name)
    )

    fun openEvent(event: SportEvent) = bus.post(event.open())
}
