package com.fenlabex.network.model.response.vipwidget

import java.io.Serializable
import unnamed.JsonName

/**
 * Mirrors CurrentLevel field for field, but the two are separate types, so converting between them
 * means copying each field.
 */
data class Levels(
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
