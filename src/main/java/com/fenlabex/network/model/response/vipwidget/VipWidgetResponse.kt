/*
 * Top-level Gson model nesting one CurrentLevel and a list of Levels; any missing key stays null.
 */
package com.fenlabex.network.model.response.vipwidget

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The nested types are Serializable too, as Java serialization of this object requires.
 */
data class VipWidgetResponse(
    @field:SerializedName("progress") val progress: Int? = null,
    @field:SerializedName("currentLevel") val currentLevel: CurrentLevel? = null,
    @field:SerializedName("levels") val levels: List<Levels>? = null
) : Serializable
