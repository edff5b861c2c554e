/*
 * Describes one outright league, linking it by ID to a sport, sport category and country.
 */
package com.fenlabex.network.model.response.pre_match

/**
 * The last three fields default to null, so Kotlin callers can leave them out when they construct
 * this.
 */
data class OutrightLeagueDataModel(
    val id: Long,
    val outrightId: Long,
    val outrightType: Int,
    val name: String,
    val translationSlug: String,
    val sportId: Long,
    val sportCategoryId: Long,
    val countEvents: Int,
    val flagCode: String?,
    val isTop: Int,
    val topLive: Int,
    val order: Int,
    val countryName: String?,
    val countryId: Long,
    val countryCode: String? = null,
    val flag: String? = null,
    val flagURL: String? = null,
)
