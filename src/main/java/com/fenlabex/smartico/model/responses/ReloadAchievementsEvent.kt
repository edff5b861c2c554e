/*
 * Holds a Gson-mapped message with its cid and the "ts" value as timestamp.
 */
package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

data class ReloadAchievementsEvent(
    @SerializedName("cid") override val cid: Int,
    @SerializedName("ts") val timestamp: Long
) : BaseResponse
