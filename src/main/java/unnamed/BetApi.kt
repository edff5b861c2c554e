package unnamed

import com.fenlabex.network.model.request.bet.MultiBetItemRequestModel
import com.fenlabex.network.model.response.coupon.ComboBoostResponse
import com.fenlabex.network.model.response.riskfreebet.RiskFreeBetItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend calls of the betslip, the quick bet, share codes and My bets. */
interface BetApi {
    /** Places the bets of one kind ("single", "multi", "betbuilder"); the answer names the coupon. */
    @POST("bets/{kind}")
    suspend fun placeBet(@Path("kind") kind: String, @Body request: Any): Coupon

    @GET("bets/coupons/{id}")
    suspend fun getCoupon(@Path("id") couponId: Long): Coupon

    @GET("bets")
    suspend fun getBets(): List<PlacedBet>

    /** The bet's share code, made the first time it is asked for. */
    @POST("bets/{id}/share")
    suspend fun shareBet(@Path("id") betId: Long): ShareCode

    @GET("sharecodes/{code}")
    suspend fun loadShareCode(@Path("code") code: String): ShareCode

    @GET("bets/comboboost")
    suspend fun getComboBoost(): ComboBoostResponse

    @GET("bets/riskfree")
    suspend fun getRiskFreeBets(): List<RiskFreeBetItem>
}

/** A coupon the server took, and its state: 0 processing, 1 accepted, 2 rejected. */
data class Coupon(val couponId: Long, val status: Int, val message: String?)

/** A share code and the betslip it stands for: its outcomes and its type. */
data class ShareCode(val code: String, val type: Int, val outcomes: List<MultiBetItemRequestModel>)

/** A bet the user placed: single (type 0) or multi (1), its stake, odds, status and legs. */
data class PlacedBet(
    val id: Long, val type: Int, val amount: Double, val currency: String, val odds: Double, val possibleWin: Double,
    val win: Double?, val status: BetStatus, val createdAt: String, val legs: List<BetLeg>
)

data class BetLeg(val eventId: Long, val eventType: Int, val teams: String, val market: String, val outcome: String, val odds: Double, val status: BetStatus)
