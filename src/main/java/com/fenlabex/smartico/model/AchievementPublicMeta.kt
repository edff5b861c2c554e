/*
 * Holds an achievement's display data. Gson maps it from JSON through the snake_case keys in
 * @SerializedName.
 */
package com.fenlabex.smartico.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so Gson leaves a field null when its key is absent. The numeric fields
 * are Double.
 */
@Serializable
public data class AchievementPublicMeta(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("sub_header") val subHeader: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("reward") val reward: String?,
    @SerializedName("hint_text") val hintText: String?,
    @SerializedName("cta_text") val ctaText: String?,
    @SerializedName("cta_action") val ctaAction: String?,
    @SerializedName("position") val position: Double?,
    @SerializedName("custom_section_id") val customSectionId: Double?,
    @SerializedName("custom_section_type_id") val customSectionTypeId: Double?,
)
