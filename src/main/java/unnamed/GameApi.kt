/*
 * Declares the suspending Retrofit endpoints for the game screen. Launching a game takes the game
 * id in the path, the return URL as a query parameter and the tracking data as the body, and it
 * returns the game page's URL. The other calls read the active slots session and post heartbeats.
 */
package unnamed

import com.fenlabex.network.model.request.casino.CasinoHeartbeatRequest
import com.fenlabex.network.model.request.casino.CasinoSessionTracking
import com.fenlabex.network.model.response.casino.CasinoActiveSlotsSessionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend calls of the casino game screen. */
interface GameApi {
    @POST("casino/games/{gameId}/launch")
    suspend fun launchGame(
        @Path("gameId") gameId: Long,
        @Query("returnUrl") returnUrl: String,
        @Body tracking: CasinoSessionTracking
    ): GameLaunchResponse

    @GET("casino/slots-session/active")
    suspend fun getActiveSlotsSession(): CasinoActiveSlotsSessionResponse

    /**
     * Declares no response type, so the call resolves to Unit.
     */
    @POST("casino/slots-session/heartbeat")
    suspend fun sendHeartbeat(@Body request: CasinoHeartbeatRequest)
}
