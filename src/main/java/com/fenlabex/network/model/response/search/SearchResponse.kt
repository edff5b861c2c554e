/*
 * Wraps the grouped search hits in a single required items field.
 */
package com.fenlabex.network.model.response.search

data class SearchResponse(
    val items: SearchItemsResponse
)
