package unnamed

import com.fenlabex.network.model.request.favourites.EventRequest
import com.fenlabex.network.model.request.favourites.LeagueRequest
import com.fenlabex.network.model.response.eventlist.EventData
import com.fenlabex.network.model.response.favourites.AllFavouritesResponse
import com.fenlabex.network.model.response.fullevent.FullEventDataDataModel
import com.fenlabex.network.model.response.fullleague.FullLeagueDataModel
import com.fenlabex.network.model.response.prematch.sport.SportMenuResponse
import com.fenlabex.network.model.response.search.SearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend calls of the sports screens. */
internal interface SportApi {
    /** The sports with their counts, their categories and leagues. */
    @GET("sport/menu")
    suspend fun getSportMenu(): SportMenuResponse

    /** The events of a sport, the live ones, or those with the ids (comma-separated). */
    @GET("sport/events")
    suspend fun getEvents(@Query("sportId") sportId: Long? = null, @Query("live") live: Boolean? = null, @Query("ids") ids: String? = null): EventData

    @GET("sport/events/{id}")
    suspend fun getFullEvent(@Path("id") eventId: Long): FullEventDataDataModel

    /** The outrights of a league, with their markets. */
    @GET("sport/outrights/{id}")
    suspend fun getFullLeague(@Path("id") outrightId: Long): FullLeagueDataModel

    @GET("favourites")
    suspend fun getFavourites(): AllFavouritesResponse

    /** Each change answers with the user's favourites as they are now. */
    @POST("favourites/events")
    suspend fun addFavouriteEvent(@Body request: EventRequest): AllFavouritesResponse

    @HTTP(method = "DELETE", path = "favourites/events", hasBody = true)
    suspend fun removeFavouriteEvent(@Body request: EventRequest): AllFavouritesResponse

    @POST("favourites/leagues")
    suspend fun addFavouriteLeague(@Body request: LeagueRequest): AllFavouritesResponse

    @HTTP(method = "DELETE", path = "favourites/leagues", hasBody = true)
    suspend fun removeFavouriteLeague(@Body request: LeagueRequest): AllFavouritesResponse

    /** The sports, leagues and events whose names hold the query. */
    @GET("sport/search")
    suspend fun search(@Query("query") query: String): SearchResponse
}
