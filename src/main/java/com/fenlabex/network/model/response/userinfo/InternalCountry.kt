package com.fenlabex.network.model.response.userinfo

import com.google.gson.annotations.SerializedName

/**
 * The three block flags are mutable and default to false. The racing flag and blocked are Int
 * values defaulting to 0, and blocked has no SerializedName.
 */
data class InternalCountry(
    @SerializedName("isBlockedCasino") var isBlockedCasino: Boolean = false,
    @SerializedName("isBlockedPromotions") var isBlockedPromotions: Boolean = false,
    @SerializedName("isBlockedVip") var isBlockedVip: Boolean = false,
    @SerializedName("racingEnabledForGeo") val isRacingEnabledForGeo: Int = 0,
    val blocked: Int = 0
)
