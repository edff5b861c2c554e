/*
 * Describes one selection in a bet builder request. Gson serializes it under the annotated keys,
 * and BetBuilderRequestModel holds a list of these as bets.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

/**
 * Only error has a default, which is null. stake is nullable but must still be passed explicitly.
 */
data class BetBuilderItemRequestModel(
    @field:SerializedName("eventId")     val eventId: Long,
    @field:SerializedName("eventType")   val eventType: Int,
    @field:SerializedName("marketId")    val marketId: Long,
    @field:SerializedName("outcomeId")   val outcomeId: Long,
    @field:SerializedName("odds")        val odds: Float,
    @field:SerializedName("outcomeType") val outcomeType: Int,
    @field:SerializedName("error")       val error: String? = null,
    @field:SerializedName("stake")       val stake: Double?,
    @field:SerializedName("specifiers")  val specifiers: String,
)
