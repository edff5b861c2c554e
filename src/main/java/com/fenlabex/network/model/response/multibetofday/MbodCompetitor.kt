/*
 * Holds one competitor as Gson reads it from a JSON response, each property bound to the key named
 * in its annotation.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, and players keeps its elements untyped as Any.
 */
data class MbodCompetitor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("countryId")
    val countryId: Int?,
    @SerializedName("abbreviation")
    val abbreviation: String?,
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("players")
    val players: List<Any>?,
    @SerializedName("ageGroup")
    val ageGroup: String?,
    @SerializedName("logo")
    val logo: String?
)
