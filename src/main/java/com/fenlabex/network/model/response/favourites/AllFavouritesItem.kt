/*
 * Groups favourite events, leagues, relations and string-keyed market lists; only markets may be
 * null.
 */
package com.fenlabex.network.model.response.favourites

data class AllFavouritesItem(
	val events: List<FavouriteEventData>,
	val leagues: List<FavouriteLeague>,
	val relations: FavouriteRelations,
	val markets: Map<String, List<String>>?
)
