/*
 * Wraps a list of MultiBetItemRequestModel selections with one shared amount and optional freebet
 * ids, serialized by Gson for a multi-bet request.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names freeBetId and riskBetId differ from their JSON keys, freebetId and
 * riskFreebetId.
 */
data class MultiBetRequestModel(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("bets") val bets: List<MultiBetItemRequestModel>,
    @SerializedName("source") val source: String = "and_app",
    @SerializedName("lang") val lang: String = "en",
    @SerializedName("freebetId") val freeBetId: Long?,
    @SerializedName("riskFreebetId") val riskBetId: Long?,
    @SerializedName("multibetId") val multibetId: Long? = null
)
