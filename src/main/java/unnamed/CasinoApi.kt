/*
 * Retrofit suspend calls for the casino lobby, categories, games, providers, search and
 * favourites. Each call returns the parsed body or throws when the status is not a success.
 */
package unnamed

import com.fenlabex.network.model.response.casino.CasinoCategoryGamesModelData
import com.fenlabex.network.model.response.casino.CasinoProvidersWrap
import com.fenlabex.network.model.response.mixSearch.CasinoCategoryResponse
import com.fenlabex.network.model.response.mixSearch.CasinoGamesPaginationResponse
import com.fenlabex.network.model.response.mixSearch.MixSearchCasinoResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend calls of the casino screens. */
interface CasinoApi {
    /** The type's categories, each with its first games. */
    @GET("casino/lobby")
    suspend fun getLobby(@Query("type") type: String): List<CasinoCategoryGamesModelData>

    @GET("casino/categories")
    suspend fun getCategories(@Query("type") type: String): List<CasinoCategoryResponse>

    /**
     * A null category or provider is left out of the query. For example, category 3 with no
     * provider sends only type and category=3.
     */
    @GET("casino/games")
    suspend fun getGames(@Query("type") type: String, @Query("category") categoryId: Long?, @Query("provider") providerId: Long?): CasinoGamesPaginationResponse

    @GET("casino/providers")
    suspend fun getProviders(@Query("type") type: String, @Query("category") categoryId: Long?): CasinoProvidersWrap

    /**
     * The gameId goes into the path, so 42 gives casino/games/42/similar.
     */
    @GET("casino/games/{gameId}/similar")
    suspend fun getSimilarGames(@Path("gameId") gameId: Long): CasinoGamesPaginationResponse

    /** The games whose names, and the categories and providers whose titles, hold the query. */
    @GET("casino/search")
    suspend fun search(@Query("query") query: String): MixSearchCasinoResponse

    @GET("casino/favourites")
    suspend fun getFavouriteGames(): CasinoGamesPaginationResponse

    /**
     * Adding and removing share one path: POST adds and DELETE removes. Both answer with the
     * favourites list, whose items CasinoFavourites stores.
     */
    @POST("casino/favourites/{gameId}")
    suspend fun addFavouriteGame(@Path("gameId") gameId: Long): CasinoGamesPaginationResponse

    @DELETE("casino/favourites/{gameId}")
    suspend fun removeFavouriteGame(@Path("gameId") gameId: Long): CasinoGamesPaginationResponse
}
