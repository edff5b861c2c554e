/*
 * Groups search hits into separate event, league and sport lists, none of which has a default.
 */
package com.fenlabex.network.model.response.search

data class SearchItemsResponse(
    val events: List<SearchEventResponse>,
    val leagues: List<SearchLeagueResponse>,
    val sports: List<SearchSportResponse>,
)
