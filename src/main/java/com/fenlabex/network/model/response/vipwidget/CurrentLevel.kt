/*
 * Holds one level record that Gson fills from JSON, using the same keys as Levels;
 * VipWidgetResponse carries it as currentLevel.
 */
package com.fenlabex.network.model.response.vipwidget

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * With defaults on every parameter, keys missing from the JSON leave level and min at 0 and the
 * other fields null.
 */
data class CurrentLevel(
    @field:SerializedName("level") val level: Int = 0,
    @field:SerializedName("min") val min: Int = 0,
    @field:SerializedName("max") val max: Int? = null,
    @field:SerializedName("icon") val icon: String? = null,
    @field:SerializedName("userIcon") val userIcon: String? = null,
    @field:SerializedName("reward") val reward: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("compoints") val compoints: Int? = null,
    @field:SerializedName("freespins") val freespins: Int? = null,
    @field:SerializedName("bonusMoney") val bonusMoney: Float? = null,
) : Serializable
