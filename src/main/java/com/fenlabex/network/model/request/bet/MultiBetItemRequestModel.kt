package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * One selection of a multi bet; it has no stake, as amount is request-wide.
 */
data class MultiBetItemRequestModel(
    @JsonName("eventId") val eventId: Long,
    @JsonName("eventType") val eventType: Int,
    @JsonName("marketId") val marketId: Long,
    @JsonName("outcomeId") val outcomeId: Long,
    @JsonName("odds") val odds: Float,
    @JsonName("outcomeType") val outcomeType: Int,
    @JsonName("error") val error: String? = null,
    @JsonName("specifiers") val specifiers: String
)
