/*
 * Identifies one favourite event solely by its numeric event id.
 */
package com.fenlabex.network.model.response.favourites

data class FavouriteEventData(
	val eventId: Long
)
