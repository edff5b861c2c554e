package com.fenlabex.socket.domain.model.payload

import unnamed.JsonName

/**
 * Bet figures of the multibet of the day.
 */
data class MultibetOfDayBetFiguresPayload(
    @field:JsonName("totalStake") val totalStake: Double?,
    @field:JsonName("multibetId") val multibetId: Long?,
    @field:JsonName("betsPlaced") val betsPlaced: Int?,
)
