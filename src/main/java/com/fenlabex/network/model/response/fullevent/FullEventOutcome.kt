package com.fenlabex.network.model.response.fullevent

import unnamed.JsonName
import unnamed.OutcomeStatus
import com.fenlabex.network.model.response.coupon.Specifiers

/**
 * Every field has a default, so absent fields still parse; a missing status reads as SUSPENDED.
 * isBet, isPlayer and playerId can change after construction.
 */
data class FullEventOutcome(
    val id: Long = 0,
    val odds: Float? = null,
    val oddsBoosted: Float? = null,
    val isOddsBoosted: Boolean? = false,
    @JsonName("active")
    val outcomeStatus: OutcomeStatus = OutcomeStatus.SUSPENDED,
    val type: Int = 0,
    var isBet: Boolean = false,
    val marketSpecifiers: Specifiers = Specifiers(),
    val displayName: String = "",
    val outcomeType: String = "",
    val mode: OutcomeMode = OutcomeMode.EVENT_LIST,
    val realSpecifiers: Specifiers = Specifiers(),
    @JsonName("player")
    var isPlayer: Boolean = false,
    @JsonName("playerVendorId")
    var playerId: Long? = null,
    val tipText: String? = null,
    val marketId: Long? = null
)
