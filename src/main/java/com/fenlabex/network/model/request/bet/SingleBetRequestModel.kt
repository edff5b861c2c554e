/*
 * Groups single-bet items into one Gson request, each item with its own stake, while the risk-free
 * bet id applies to the whole request.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

/**
 * riskBetId has no default, so callers must pass it, even as null.
 */
data class SingleBetRequestModel(
    @SerializedName("bets") val bets: List<SingleBetItemRequestModel>,
    @SerializedName("lang") val lang: String = "en",
    @SerializedName("source") val source: String = "and_app",
    @SerializedName("riskFreebetId") val riskBetId: Long?

)
