package unnamed

import com.fenlabex.network.model.response.casino.CasinoGame
import com.fenlabex.network.model.response.mixSearch.CasinoGamesPaginationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException

/**
 * The user's favourite casino games as the server holds them, shared by every casino screen's stars.
 * The server refuses them (403) where the casino is blocked for the user's country.
 */
class CasinoFavourites(private val api: CasinoApi) {
    private val mutableGames = MutableStateFlow<List<CasinoGame>>(emptyList())
    val games: StateFlow<List<CasinoGame>> = mutableGames
    val isCasinoBlockedByIp = MutableStateFlow(false)

    suspend fun load() = update { api.getFavouriteGames() }

    /** Adds the game, or removes it when it is a favourite already. */
    suspend fun toggle(game: CasinoGame) = update {
        if (games.value.any { it.id == game.id }) api.removeFavouriteGame(game.id) else api.addFavouriteGame(game.id)
    }

    private suspend fun update(call: suspend () -> CasinoGamesPaginationResponse) {
        try {
            mutableGames.value = call().items
        } catch (e: HttpException) {
            if (e.code() != 403) throw e
            isCasinoBlockedByIp.value = true
        }
    }
}
