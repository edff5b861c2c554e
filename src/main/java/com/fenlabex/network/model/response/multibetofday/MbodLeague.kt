/*
 * Describes one league record as Gson reads it from JSON. Each property is bound to its JSON key
 * through @SerializedName, so a Kotlin property can be renamed freely, but the key string must
 * match the server field exactly.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-nullable. Every other field is nullable, so a key missing from the JSON
 * leaves null rather than a default value. The key "flagURL" maps to flagUrl, and startDate and
 * endDate are kept as unparsed strings.
 */
data class MbodLeague(
    @SerializedName("id")
    val id: Long,

    @SerializedName("sportId")
    val sportId: Int?,

    @SerializedName("sportCategoryId")
    val sportCategoryId: Int?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("express")
    val express: Int?,

    @SerializedName("countryCode")
    val countryCode: String?,

    @SerializedName("flagCode")
    val flagCode: String?,

    @SerializedName("flagURL")
    val flagUrl: String?,

    @SerializedName("top")
    val top: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("translationSlug")
    val translationSlug: String?,

    @SerializedName("topLive")
    val topLive: Int?,

    @SerializedName("isOutright")
    val isOutright: Boolean?,

    @SerializedName("hasOutrights")
    val hasOutrights: Boolean?,

    @SerializedName("hasLiveEvents")
    val hasLiveEvents: Boolean?,

    @SerializedName("hasPrematchEvents")
    val hasPrematchEvents: Boolean?,

    @SerializedName("startDate")
    val startDate: String?,

    @SerializedName("endDate")
    val endDate: String?
)
