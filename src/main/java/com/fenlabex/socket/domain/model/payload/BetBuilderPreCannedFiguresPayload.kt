/*
 * Betting figures for one pre-canned bet, the count of bets placed and the total stake; each stays
 * null when the JSON omits it.
 */
package com.fenlabex.socket.domain.model.payload

import com.google.gson.annotations.SerializedName

data class BetBuilderPreCannedFiguresPayload(
    @field:SerializedName("preCannedId") val preCannedId: Long?,
    @field:SerializedName("betPlaced")   val betPlaced: Int?,
    @field:SerializedName("totalStake")  val totalStake: Double?
)
