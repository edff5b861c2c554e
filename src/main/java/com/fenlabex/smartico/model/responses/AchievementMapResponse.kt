package com.fenlabex.smartico.model.responses

import com.fenlabex.smartico.model.UserAchievement
import unnamed.JsonName

/**
 * Error fields arrive with the data, and achievements may be null, so callers must handle its
 * absence.
 */
data class AchievementMapResponse(
    @JsonName("cid") override val cid: Int,
    @JsonName("uuid") val uuid: String,
    @JsonName("ts") val timestamp: Long,
    @JsonName("errCode") val errorCode: Int,
    @JsonName("errMsg") val errorMessage: String?,
    @JsonName("achievements") val achievements: List<UserAchievement>?,
) : BaseResponse
