package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * Only error has a default. Stake is nullable but has none, so callers must pass it explicitly,
 * even as null.
 */
data class BetBuilderItemRequestModel(
    @field:JsonName("eventId")     val eventId: Long,
    @field:JsonName("eventType")   val eventType: Int,
    @field:JsonName("marketId")    val marketId: Long,
    @field:JsonName("outcomeId")   val outcomeId: Long,
    @field:JsonName("odds")        val odds: Float,
    @field:JsonName("outcomeType") val outcomeType: Int,
    @field:JsonName("error")       val error: String? = null,
    @field:JsonName("stake")       val stake: Double?,
    @field:JsonName("specifiers")  val specifiers: String,
)
