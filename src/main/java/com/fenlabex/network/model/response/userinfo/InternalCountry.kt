package com.fenlabex.network.model.response.userinfo

import unnamed.JsonName

/**
 * The three block flags are mutable and default to false. The racing flag and blocked are Int
 * values defaulting to 0, and blocked has no JsonName.
 */
data class InternalCountry(
    @JsonName("isBlockedCasino") var isBlockedCasino: Boolean = false,
    @JsonName("isBlockedPromotions") var isBlockedPromotions: Boolean = false,
    @JsonName("isBlockedVip") var isBlockedVip: Boolean = false,
    @JsonName("racingEnabledForGeo") val isRacingEnabledForGeo: Int = 0,
    val blocked: Int = 0
)
