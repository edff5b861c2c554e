package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * Only id is non-null; every other field may be null. players holds elements of no fixed type.
 */
data class MbodCompetitor(
    @JsonName("id")
    val id: Int,
    @JsonName("name")
    val name: String?,
    @JsonName("countryId")
    val countryId: Int?,
    @JsonName("abbreviation")
    val abbreviation: String?,
    @JsonName("gender")
    val gender: Int?,
    @JsonName("players")
    val players: List<Any>?,
    @JsonName("ageGroup")
    val ageGroup: String?,
    @JsonName("logo")
    val logo: String?
)
