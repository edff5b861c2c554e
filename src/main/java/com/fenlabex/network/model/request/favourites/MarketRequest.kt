/*
 * Names one market for favourites by its id, together with a sport id.
 */
package com.fenlabex.network.model.request.favourites

data class MarketRequest(
    val marketId: Long,
    val sportId: Long
)
