package com.fenlabex.socket.domain.model.payload

import unnamed.JsonName

/**
 * All figures may be null; totalStake is a Double, so sums are floating point.
 */
data class BetBuilderPreCannedFiguresPayload(
    @field:JsonName("preCannedId") val preCannedId: Long?,
    @field:JsonName("betPlaced")   val betPlaced: Int?,
    @field:JsonName("totalStake")  val totalStake: Double?
)
