package com.fenlabex.socket.domain.model.payload

import com.google.gson.annotations.SerializedName

/**
 * Bet figures of the multibet of the day.
 */
data class MultibetOfDayBetFiguresPayload(
    @field:SerializedName("totalStake") val totalStake: Double?,
    @field:SerializedName("multibetId") val multibetId: Long?,
    @field:SerializedName("betsPlaced") val betsPlaced: Int?,
)
