/*
 * Holds one outcome of a full event as parsed from JSON by Gson, where @SerializedName ties the
 * JSON keys active, player and playerVendorId to differently named properties.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName
import unnamed.OutcomeStatus
import com.fenlabex.network.model.response.coupon.Specifiers

/**
 * Only isBet, isPlayer and playerId are var and can change after parsing; outcomeStatus defaults
 * to SUSPENDED.
 */
data class FullEventOutcome(
    val id: Long = 0,
    val odds: Float? = null,
    val oddsBoosted: Float? = null,
    val isOddsBoosted: Boolean? = false,
    @SerializedName("active")
    val outcomeStatus: OutcomeStatus = OutcomeStatus.SUSPENDED,
    val type: Int = 0,
    var isBet: Boolean = false,
    val marketSpecifiers: Specifiers = Specifiers(),
    val displayName: String = "",
    val outcomeType: String = "",
    val mode: OutcomeMode = OutcomeMode.EVENT_LIST,
    val realSpecifiers: Specifiers = Specifiers(),
    @SerializedName("player")
    var isPlayer: Boolean = false,
    @SerializedName("playerVendorId")
    var playerId: Long? = null,
    val tipText: String? = null,
    val marketId: Long? = null
)
