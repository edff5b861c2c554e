package fh

import Gc.ScreenState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction
import com.fenlabex.app.architecture.features.mixSearch.presentation.model.DefaultSearchResultTab
import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match.leaguesOf
import com.fenlabex.network.model.response.casino.CasinoProvider
import com.fenlabex.network.model.response.mixSearch.MixSearchCasinoResponse
import com.fenlabex.network.model.response.search.SearchLeagueResponse
import com.fenlabex.network.model.response.search.SearchSportResponse
import com.fenlabex.prematch.data.models.filters.PreMatchMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.CasinoApi
import unnamed.CasinoType
import unnamed.EventsScreen
import unnamed.FullLeagueScreen
import unnamed.LeaguesScreen
import unnamed.MessageBus
import unnamed.SportApi
import unnamed.SportEvent
import unnamed.eventsByIds

/** What a search found: the matching sports, leagues and events, and the casino's games, categories and providers. */
data class SearchResult(
    val sports: List<SearchSportResponse>,
    val leagues: List<SearchLeagueResponse>,
    val events: List<SportEvent>,
    val casino: MixSearchCasinoResponse
) {
    val games get() = casino.paginationGames?.items.orEmpty()
    val sportCount get() = sports.size + leagues.size + events.size
    val casinoCount get() = games.size + casino.casinoCategories.size + casino.providers.size
}

/**
 * The search screen's state: the query, what the server found for it in sports (the events read by
 * their ids) and in the casino, none for a blank query, and the tab shown, [defaultTab] at first.
 * A sport opens its leagues, a league its events or outrights, an event its full event.
 */
class SearchHolder(private val viewModel: ScreenState, defaultTab: DefaultSearchResultTab) : KoinComponent {
    private val api: SportApi by inject()
    private val casinoApi: CasinoApi by inject()
    private val bus: MessageBus by inject()
    val query = mutableStateOf("")
    val result = mutableStateOf<SearchResult?>(null)
    val tab = mutableStateOf(defaultTab)
    private var search: Job? = null

    /** The tab shown: the chosen one, or the one that found more. */
    fun shownTab(): DefaultSearchResultTab = tab.value.takeIf { it != DefaultSearchResultTab.TAB_WITH_MOST_RESULTS }
        ?: if ((result.value?.casinoCount ?: 0) > (result.value?.sportCount ?: 0)) DefaultSearchResultTab.CASINO else DefaultSearchResultTab.SPORT

    fun onQuery(text: String) {
        query.value = text
        search?.cancel()
        result.value = null
        if (text.isBlank()) return
        search = viewModel.viewModelScope.launch {
            runCatching {
                val items = api.search(text.trim()).items
                SearchResult(items.sports, items.leagues, api.eventsByIds(items.events.map { it.id }), casinoApi.search(text.trim()))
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

    /** A provider's games, among the slots where it has slots, else among the live casino's. */
    fun openProvider(provider: CasinoProvider, onAction: (CasinoAction) -> Unit) {
        viewModel.viewModelScope.launch {
            runCatching { casinoApi.getProviders(CasinoType.SLOTS.value, null).getAllProviders().any { it.id == provider.id } }.onFailure { Timber.w(it) }
                .onSuccess { slots -> onAction(CasinoAction.OpenProvider(if (slots) CasinoType.SLOTS else CasinoType.LIVE_CASINO, null, provider)) }
        }
    }
}
