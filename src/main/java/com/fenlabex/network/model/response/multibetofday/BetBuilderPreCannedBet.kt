/*
 * Immutable Gson model of one bet with long and short id strings, a status and a side, all
 * nullable.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

data class BetBuilderPreCannedBet(
    @SerializedName("globalIdLong")
    val globalIdLong: String?,
    @SerializedName("globalIdShort")
    val globalIdShort: String?,
    @SerializedName("betStatus")
    val betStatus: String?,
    @SerializedName("side")
    val side: String?
)
