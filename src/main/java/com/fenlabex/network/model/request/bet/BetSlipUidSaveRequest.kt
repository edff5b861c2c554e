/*
 * Pairs a bet slip UID with a lang value, and Gson serializes both under the annotated keys.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

data class BetSlipUidSaveRequest(
    @field:SerializedName("betSlipUid") val betSlipUid: String,
    @field:SerializedName("lang")       val lang: String,
)
