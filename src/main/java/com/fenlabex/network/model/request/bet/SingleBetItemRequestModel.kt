/*
 * Describes one selection of a single-bet request for Gson. Unlike the multi-bet item, it carries
 * its own optional stake and freebet id.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

/**
 * stake and freeBetId are nullable but have no default, so every construction must pass them
 * explicitly, even as null.
 */
data class SingleBetItemRequestModel(
    @SerializedName("eventId") val eventId: Long,
    @SerializedName("eventType") val eventType: Int,
    @SerializedName("marketId") val marketId: Long,
    @SerializedName("outcomeId") val outcomeId: Long,
    @SerializedName("odds") val odds: Float,
    @SerializedName("outcomeType") val outcomeType: Int,
    @SerializedName("error") val error: String? = null,
    @SerializedName("stake") val stake: Double?,
    @SerializedName("specifiers") val specifiers: String,
    @SerializedName("freebetId") val freeBetId: Long?
)
