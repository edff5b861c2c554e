package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

/**
 * cid carries no SerializedName; points_balance defaults to null when absent, unlike current_level.
 */
data class UserAchievementResponse(
    override val cid: Int,
    @SerializedName("current_level") val currentLevel: Int?,
    @SerializedName("points_ever") val pointsEver: Int,
    @SerializedName("points_balance") val pointsBalance: Int? = null,
) : BaseResponse
