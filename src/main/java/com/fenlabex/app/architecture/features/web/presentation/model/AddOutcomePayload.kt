/*
 * Gson maps each annotated JSON key onto its field, turning a web message that adds an outcome
 * into one typed payload. Only specifiers and boostedOdds are nullable.
 */
package com.fenlabex.app.architecture.features.web.presentation.model

import com.google.gson.annotations.SerializedName

data class AddOutcomePayload(
    @field:SerializedName("eventId") val eventId: Long,
    @field:SerializedName("marketId") val marketId: Long,
    @field:SerializedName("outcomeId") val outcomeId: Long,
    @field:SerializedName("eventType") val eventType: Int,
    @field:SerializedName("outcomeType") val outcomeType: Int,
    @field:SerializedName("specifiers") val specifiers: String?,
    @field:SerializedName("odds") val odds: Double,
    @field:SerializedName("boostedOdds") val boostedOdds: Double?,
    @field:SerializedName("betBuilderId") val betBuilderId: Long,
)
