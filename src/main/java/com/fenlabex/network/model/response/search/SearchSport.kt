/*
 * Immutable value holding a sport's id, name and event count, each with a default.
 */
package com.fenlabex.network.model.response.search

data class SearchSport(
    val id: Long = 0,
    val name: String = "",
    val countEvents: Int = 0,
)
