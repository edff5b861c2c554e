/*
 * Models one outcome of a full event as read from JSON by Gson, carrying odds, boost data, status,
 * specifiers and player links.
 */
package com.fenlabex.network.model.response.full_event

import com.fenlabex.network.model.response.coupon.Specifiers

import unnamed.OutcomeStatus

import com.google.gson.annotations.SerializedName

/**
 * Keys active, player and playerVendorId fill outcomeStatus, isPlayer and playerId; an absent key
 * keeps its default, so status falls back to SUSPENDED. isBet, isPlayer and playerId stay mutable.
 */
data class FullEventOutcome(
    val id: Long = 0L,
    val odds: Float? = null,
    val oddsBoosted: Float? = null,
    val isOddsBoosted: Boolean? = false,
    @SerializedName("active") val outcomeStatus: OutcomeStatus = OutcomeStatus.SUSPENDED,
    val type: Int = 0,
    var isBet: Boolean = false,
    val marketSpecifiers: Specifiers = Specifiers(),
    val displayName: String = "",
    val outcomeType: String = "",
    val mode: OutcomeMode = OutcomeMode.EVENT_LIST,
    val realSpecifiers: Specifiers = Specifiers(),
    @SerializedName("player") var isPlayer: Boolean = false,
    @SerializedName("playerVendorId") var playerId : Long? = null,
    val tipText: String? = null,
    val marketId: Long? = null
)
