/*
 * Holds one league search hit with ids, event and outright counts, a name, and optional flag and
 * country details; every field has a default.
 */
package com.fenlabex.network.model.response.search

data class SearchLeagueResponse(
    val id: Long = 0,
    val sportId: Long = 0,
    val sportCategoryId: Long = 0,
    val countEvents: Int = 0,
    val countOutrights: Int = 0,
    val name: String = "",
    val flagURL: String? = "",
    val countryCode: String? = null,
    val countryName: String? = null,
)
