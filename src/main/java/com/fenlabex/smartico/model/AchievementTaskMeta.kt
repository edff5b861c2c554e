/*
 * Carries an achievement task's public metadata, which holds only a nullable name.
 */
package com.fenlabex.smartico.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AchievementTaskMeta(
    @SerializedName("name")
    val name: String?
)
