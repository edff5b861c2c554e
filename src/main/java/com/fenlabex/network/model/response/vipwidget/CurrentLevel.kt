package com.fenlabex.network.model.response.vipwidget

import java.io.Serializable
import unnamed.JsonName

/**
 * Only level and min default to 0, so a 0 there may mean the value was absent. Every other field
 * can be null.
 */
data class CurrentLevel(
    @field:JsonName("level") val level: Int = 0,
    @field:JsonName("min") val min: Int = 0,
    @field:JsonName("max") val max: Int? = null,
    @field:JsonName("icon") val icon: String? = null,
    @field:JsonName("userIcon") val userIcon: String? = null,
    @field:JsonName("reward") val reward: String? = null,
    @field:JsonName("description") val description: String? = null,
    @field:JsonName("compoints") val compoints: Int? = null,
    @field:JsonName("freespins") val freespins: Int? = null,
    @field:JsonName("bonusMoney") val bonusMoney: Float? = null,
) : Serializable
