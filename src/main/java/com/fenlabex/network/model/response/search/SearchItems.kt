/*
 * Groups event, league and sport search hits; every list is required.
 */
package com.fenlabex.network.model.response.search

data class SearchItems(
    val events: List<SearchEvent>,
    val leagues: List<SearchLeague>,
    val sports: List<SearchSport>,
)
