package com.fenlabex.network.model.response.casino

import unnamed.JsonName

/**
 * Each amount defaults to 0.0 when constructed without that value.
 */
data class CasinoGameSessionTerminateResponse(
    @JsonName("sessionTimeSeconds") val sessionTimeSeconds: Double = 0.0,
    @JsonName("currentBetAmount") val currentBetAmount: Double = 0.0,
    @JsonName("currentWinAmount") val currentWinAmount: Double = 0.0,
    @JsonName("currentLossAmount") val currentLossAmount: Double = 0.0,
    @JsonName("currentBalance") val currentBalance: Double = 0.0,
)
