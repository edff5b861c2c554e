/*
 * Holds bet labels; device defaults, betId has no default and may be null.
 */
package com.fenlabex.network.model.request.betduration

data class BetDurationLabels(
    val result: String,
    val country: String,
    val sport: String,
    val betType: String,
    val device: String = "Android application",
    val betId: Long?
)
