package com.fenlabex.smartico.model

import kotlinx.serialization.Serializable
import unnamed.JsonName

/**
 * Numeric fields are Double, so an integer such as 3 arrives as 3.0; convert before using them as
 * ids.
 */
@Serializable
public data class AchievementPublicMeta(
    @JsonName("name") val name: String?,
    @JsonName("description") val description: String?,
    @JsonName("sub_header") val subHeader: String?,
    @JsonName("image_url") val imageUrl: String?,
    @JsonName("reward") val reward: String?,
    @JsonName("hint_text") val hintText: String?,
    @JsonName("cta_text") val ctaText: String?,
    @JsonName("cta_action") val ctaAction: String?,
    @JsonName("position") val position: Double?,
    @JsonName("custom_section_id") val customSectionId: Double?,
    @JsonName("custom_section_type_id") val customSectionTypeId: Double?,
)
