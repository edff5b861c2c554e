package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * Unlike a multi-bet item, each single carries its own stake and freebetId, so stakes can differ
 * per selection.
 */
data class SingleBetItemRequestModel(
    @JsonName("eventId") val eventId: Long,
    @JsonName("eventType") val eventType: Int,
    @JsonName("marketId") val marketId: Long,
    @JsonName("outcomeId") val outcomeId: Long,
    @JsonName("odds") val odds: Float,
    @JsonName("outcomeType") val outcomeType: Int,
    @JsonName("error") val error: String? = null,
    @JsonName("stake") val stake: Double?,
    @JsonName("specifiers") val specifiers: String,
    @JsonName("freebetId") val freeBetId: Long?
)
