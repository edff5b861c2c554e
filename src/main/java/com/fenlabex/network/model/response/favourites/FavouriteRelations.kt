/*
 * Lists the leagues related to a favourites payload, reusing the FavouriteLeague shape.
 */
package com.fenlabex.network.model.response.favourites

data class FavouriteRelations(
	val leagues: List<FavouriteLeague>
)
