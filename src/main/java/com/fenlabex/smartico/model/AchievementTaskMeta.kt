package com.fenlabex.smartico.model

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as jnd

/**
 * name is nullable, so callers must handle meta without a name.
 */
@Serializable
data class AchievementTaskMeta(
    @jnd("name")
    val name: String?
)
