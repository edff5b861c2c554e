/*
 * Represents a search hit event that carries only its id.
 */
package com.fenlabex.network.model.response.search

data class SearchEvent(
    val id: Long = 0,
)
