/*
 * Holds one sport search hit with its id, name and event count, each with a default.
 */
package com.fenlabex.network.model.response.search

data class SearchSportResponse(
    val id: Long = 0,
    val name: String = "",
    val countEvents: Int = 0
)
