/*
 * Loads casino data from CasinoApi into one StateFlow that the casino composables collect, and
 * routes the screens' actions. Every fetch and favourite toggle runs through load, which launches
 * in viewModelScope, logs failures and then clears the loading flag. Results are merged into State
 * with copy, so the lists other screens asked for stay as they were. handleAction does one of four
 * things: it changes State directly for a type switch, posts a screen or back message on the
 * MessageBus, starts a game through the activity, or opens the similar-games sheet.
 */
package com.fenlabex.app.architecture.features.casino.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction.*
import com.fenlabex.app.architecture.features.casino.presentation.category.similar_games.CasinoSimilarGamesBottomSheet
import com.fenlabex.app.architecture.features.mixSearch.presentation.model.DefaultSearchResultTab
import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData
import com.fenlabex.feature.casino.presentation.category.GridGamesData
import com.fenlabex.network.model.request.casino.CasinoSessionTracking
import com.fenlabex.network.model.response.casino.CasinoCategoryGamesModelData
import com.fenlabex.network.model.response.casino.CasinoGame
import com.fenlabex.network.model.response.casino.CasinoProvider
import com.fenlabex.network.model.response.mixSearch.CasinoCategoryResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AuthState
import unnamed.AuthStateImpl
import unnamed.CasinoApi
import unnamed.CasinoCategoryScreen
import unnamed.CasinoFavourites
import unnamed.CasinoProvidersScreen
import unnamed.CasinoType
import unnamed.MessageBus
import unnamed.FavouritesScreen
import unnamed.NavigateBack
import unnamed.SearchScreen

/**
 * One casino screen's data from the backend (the lobby, the categories, a grid of games or the
 * providers) and where its controls lead. The similar-games sheet names its game in "game id".
 */
class CasinoViewModel(
    private val api: CasinoApi,
    val favourites: CasinoFavourites,
    authState: AuthState,
    private val messageBus: MessageBus,
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * Each screen reads only the list it asked for. loading starts true, so the lobby's first
     * frame shows its loading text before any load has ended.
     */
    data class State(
        val type: CasinoType = CasinoType.SLOTS,
        val lobby: List<CasinoCategoryGamesModelData> = emptyList(),
        val categories: List<CasinoCategoryResponse> = emptyList(),
        val games: List<CasinoGame> = emptyList(),
        val providers: List<CasinoProvider> = emptyList(),
        val loading: Boolean = true
    )

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState
    /**
     * Read once when the view model is created, and kept for this instance's life.
     */
    val isSignedIn = (authState as AuthStateImpl).isAuthorized()

    init {
        // Favourites are fetched only for a signed-in user, and only signed-in users get the star
        // buttons that read them.
        if (isSignedIn) load { favourites.load() }
        // Set only when ShowSimilar below has put the id into the sheet's arguments. Without that
        // key this fetch is skipped.
        handle.get<Long>("game id")?.let { id -> load { mutableState.update { it.copy(games = api.getSimilarGames(id).items) } } }
    }

    /**
     * Type and lobby are written in one update, so the tab marked bold and the rows shown belong
     * to the same type once the lobby arrives.
     */
    fun showLobby(type: CasinoType) = load { mutableState.update { it.copy(type = type, lobby = api.getLobby(type.value)) } }

    fun showCategories(type: CasinoType) = load { mutableState.update { it.copy(categories = api.getCategories(type.value)) } }

    /**
     * Category passes the provider id only when a provider is chosen, and null otherwise.
     */
    fun showGames(type: CasinoType, categoryId: Long?, providerId: Long?) =
        load { mutableState.update { it.copy(games = api.getGames(type.value, categoryId, providerId).items) } }

    fun showProviders(type: CasinoType, categoryId: Long?) =
        load { mutableState.update { it.copy(providers = api.getProviders(type.value, categoryId).getAllProviders()) } }

    /**
     * Takes Any so it fits handlers typed (Any) -> Unit. A value that is not a CasinoAction
     * matches no branch and is ignored.
     */
    fun handleAction(action: Any) {
        when (action) {
            is SelectType -> {
                // Emptying the lobby first stops the old type's rows from showing under the new
                // tab while showLobby fetches the new ones.
                mutableState.update { it.copy(type = action.type, lobby = emptyList()) }
                showLobby(action.type)
            }
            is OpenCategory -> messageBus.post(CasinoCategoryScreen(GridGamesData.SlotsLiveGridData(action.type, action.category, isFromLiveProvider = false, isFromSearchStubClick = false)))
            is OpenProviders -> messageBus.post(CasinoProvidersScreen(action.type, action.category, action.providerId))
            is OpenProvider -> messageBus.post(CasinoCategoryScreen(GridGamesData.SlotsLiveGridData(action.type, action.category ?: CasinoCategoriesDomainData(),
                isFromLiveProvider = action.type == CasinoType.LIVE_CASINO, isFromSearchStubClick = false, selectedProvider = action.provider)))
            is StartGame -> action.activity.startGame(action.game, CasinoSessionTracking(category = action.category), "casino_screen", action.category)
            is ShowSimilar -> CasinoSimilarGamesBottomSheet().apply { arguments = bundleOf("game id" to action.game.id) }
                .show(action.activity.supportFragmentManager, "similar games")
            is ToggleFavourite -> load { favourites.toggle(action.game) }
            Back -> messageBus.post(NavigateBack)
            OpenSearch -> messageBus.post(SearchScreen(DefaultSearchResultTab.CASINO))
            // Passes the current blocked-by-IP value along, so the favourites screen can show the
            // notice in place of the games.
            OpenFavourites -> messageBus.post(FavouritesScreen(fromCasino = true, casinoBlockedByIp = favourites.isCasinoBlockedByIp.value))
        }
    }

    /**
     * The coroutine belongs to viewModelScope, so it stops when the view model is cleared.
     */
    private fun load(block: suspend () -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
        }
        // Reached after success and after a logged failure alike, so the loading text goes away
        // either way. After a cancellation it is skipped.
        mutableState.update { it.copy(loading = false) }
    }
}
