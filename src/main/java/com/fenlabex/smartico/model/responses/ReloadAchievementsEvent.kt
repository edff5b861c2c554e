package com.fenlabex.smartico.model.responses

import unnamed.JsonName

/**
 * Holds no achievement data; only the "cid" value and the "ts" timestamp are read.
 */
data class ReloadAchievementsEvent(
    @JsonName("cid") override val cid: Int,
    @JsonName("ts") val timestamp: Long
) : BaseResponse
