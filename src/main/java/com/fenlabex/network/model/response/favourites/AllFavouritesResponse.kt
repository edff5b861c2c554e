/*
 * Wraps the whole favourites payload in one non-null item field.
 */
package com.fenlabex.network.model.response.favourites

data class AllFavouritesResponse(
	val item: AllFavouritesItem
)
