package com.fenlabex.network.model.response.vipwidget

import java.io.Serializable
import unnamed.JsonName

/**
 * Every field may be null, so callers must handle each one being absent.
 */
data class VipWidgetResponse(
    @field:JsonName("progress") val progress: Int? = null,
    @field:JsonName("currentLevel") val currentLevel: CurrentLevel? = null,
    @field:JsonName("levels") val levels: List<Levels>? = null
) : Serializable
