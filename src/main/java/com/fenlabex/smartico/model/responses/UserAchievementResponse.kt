package com.fenlabex.smartico.model.responses

import unnamed.JsonName

/**
 * cid carries no JsonName; points_balance defaults to null when absent, unlike current_level.
 */
data class UserAchievementResponse(
    override val cid: Int,
    @JsonName("current_level") val currentLevel: Int?,
    @JsonName("points_ever") val pointsEver: Int,
    @JsonName("points_balance") val pointsBalance: Int? = null,
) : BaseResponse
