/*
 * Gson model for the totals reported when a casino game session is closed.
 */
package com.fenlabex.network.model.response.casino

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a JSON field that is absent reads as 0.0.
 */
data class CasinoGameSessionTerminateResponse(
    @SerializedName("sessionTimeSeconds") val sessionTimeSeconds: Double = 0.0,
    @SerializedName("currentBetAmount") val currentBetAmount: Double = 0.0,
    @SerializedName("currentWinAmount") val currentWinAmount: Double = 0.0,
    @SerializedName("currentLossAmount") val currentLossAmount: Double = 0.0,
    @SerializedName("currentBalance") val currentBalance: Double = 0.0,
)
