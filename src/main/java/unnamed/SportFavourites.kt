package unnamed

import com.fenlabex.network.model.request.favourites.EventRequest
import com.fenlabex.network.model.request.favourites.LeagueRequest
import com.fenlabex.network.model.response.favourites.AllFavouritesItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The events and leagues the signed-in user starred, as the server last sent them; a star adds or removes one there. */
internal class SportFavourites(private val api: SportApi) {
    val events = MutableStateFlow(emptySet<Long>())
    val leagues = MutableStateFlow(emptySet<Long>())

    suspend fun refresh(): AllFavouritesItem = api.getFavourites().item.also { item ->
        events.value = item.events.map { it.eventId }.toSet()
        leagues.value = item.leagues.map { it.id }.toSet()
    }

    suspend fun toggleEvent(eventId: Long, eventType: Int) {
        val request = EventRequest(eventId, eventType)
        if (eventId in events.value) api.removeFavouriteEvent(request) else api.addFavouriteEvent(request)
        refresh()
    }

    suspend fun toggleLeague(leagueId: Long) {
        val request = LeagueRequest(leagueId)
        if (leagueId in leagues.value) api.removeFavouriteLeague(request) else api.addFavouriteLeague(request)
        refresh()
    }
}
