/*
 * Holds one selection of a multi-bet request, which Gson writes under each property's annotated
 * JSON key.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

/**
 * This item has no stake field; only the enclosing MultiBetRequestModel carries an amount.
 */
data class MultiBetItemRequestModel(
    @SerializedName("eventId") val eventId: Long,
    @SerializedName("eventType") val eventType: Int,
    @SerializedName("marketId") val marketId: Long,
    @SerializedName("outcomeId") val outcomeId: Long,
    @SerializedName("odds") val odds: Float,
    @SerializedName("outcomeType") val outcomeType: Int,
    @SerializedName("error") val error: String? = null,
    @SerializedName("specifiers") val specifiers: String
)
