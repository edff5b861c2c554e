/*
 * Holds a Gson-decoded reply with cid, uuid, timestamp, error code and message, and a list of
 * UserAchievement entries.
 */
package com.fenlabex.smartico.model.responses

import com.fenlabex.smartico.model.UserAchievement
import com.google.gson.annotations.SerializedName

/**
 * Both errorMessage and achievements are nullable, so callers must handle a missing message or
 * list as well as an empty one.
 */
data class AchievementMapResponse(
    @SerializedName("cid") override val cid: Int,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("ts") val timestamp: Long,
    @SerializedName("errCode") val errorCode: Int,
    @SerializedName("errMsg") val errorMessage: String?,
    @SerializedName("achievements") val achievements: List<UserAchievement>?,
) : BaseResponse
