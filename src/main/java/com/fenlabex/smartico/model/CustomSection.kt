/*
 * Holds a custom section's menu name and type id, both nullable, with the id read as a Double.
 */
package com.fenlabex.smartico.model

import com.google.gson.annotations.SerializedName

data class CustomSection(
    @SerializedName("menu_name")
    val menuName: String?,
    @SerializedName("section_type_id")
    val sectionTypeId: Double?,
)
