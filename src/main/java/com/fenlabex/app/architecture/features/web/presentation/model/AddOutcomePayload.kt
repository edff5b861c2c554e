package com.fenlabex.app.architecture.features.web.presentation.model

import unnamed.JsonName

/**
 * Only specifiers and boostedOdds are nullable; every other field needs a value.
 */
data class AddOutcomePayload(
    @field:JsonName("eventId") val eventId: Long,
    @field:JsonName("marketId") val marketId: Long,
    @field:JsonName("outcomeId") val outcomeId: Long,
    @field:JsonName("eventType") val eventType: Int,
    @field:JsonName("outcomeType") val outcomeType: Int,
    @field:JsonName("specifiers") val specifiers: String?,
    @field:JsonName("odds") val odds: Double,
    @field:JsonName("boostedOdds") val boostedOdds: Double?,
    @field:JsonName("betBuilderId") val betBuilderId: Long,
)
