package com.fenlabex.smartico.model

import com.google.gson.annotations.SerializedName as jnd

/**
 * Both fields are nullable; sectionTypeId is held as a Double, not an Int.
 */
data class CustomSection(
    @jnd("menu_name")
    val menuName: String?,
    @jnd("section_type_id")
    val sectionTypeId: Double?,
)
