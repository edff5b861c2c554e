/*
 * Holds one event search hit, carrying only its id, which defaults to 0.
 */
package com.fenlabex.network.model.response.search

data class SearchEventResponse(
    val id: Long = 0L
)
