/*
 * Mirrors the user's favourite event and league ids in state flows. Every call replaces both sets
 * with the server's full answer.
 */
package unnamed

import com.fenlabex.network.model.request.favourites.EventRequest
import com.fenlabex.network.model.request.favourites.LeagueRequest
import com.fenlabex.network.model.response.favourites.AllFavouritesItem
import com.fenlabex.network.model.response.favourites.AllFavouritesResponse
import kotlinx.coroutines.flow.MutableStateFlow

/** The events and leagues the signed-in user starred, as the server last sent them; a star adds or removes one there. */
internal class SportFavourites(private val api: SportApi) {
    val events = MutableStateFlow(emptySet<Long>())
    val leagues = MutableStateFlow(emptySet<Long>())

    suspend fun refresh(): AllFavouritesItem = update(api.getFavourites())

    suspend fun toggleEvent(eventId: Long, eventType: Int) {
        val request = EventRequest(eventId, eventType)
        // Membership in the last known set decides between remove and add; for example, a starred
        // event id sends the delete call.
        update(if (eventId in events.value) api.removeFavouriteEvent(request) else api.addFavouriteEvent(request))
    }

    suspend fun toggleLeague(leagueId: Long) {
        val request = LeagueRequest(leagueId)
        update(if (leagueId in leagues.value) api.removeFavouriteLeague(request) else api.addFavouriteLeague(request))
    }

    /**
     * Both sets are rebuilt from the answer, so a change made elsewhere also shows after any call.
     */
    private fun update(answer: AllFavouritesResponse): AllFavouritesItem = answer.item.also { item ->
        events.value = item.events.map { it.eventId }.toSet()
        leagues.value = item.leagues.map { it.id }.toSet()
    }
}
