/*
 * Describes a favourite league; defaults let any field be omitted, and only flagURL may be null.
 */
package com.fenlabex.network.model.response.favourites

data class FavouriteLeague(
	val id: Long = 0,
	val sportId: Long = 0,
	val eventCounter: Int = 0,
	val name: String = "",
	val flagURL: String? = "",
)
