package com.fenlabex.smartico.model

import kotlinx.serialization.Serializable
import unnamed.jnd

/**
 * name is nullable, so callers must handle meta without a name.
 */
@Serializable
data class AchievementTaskMeta(
    @jnd("name")
    val name: String?
)
