/*
 * Carries a market's optional end time as a Long, defaulting to null.
 */
package com.fenlabex.network.model.response.fullleague

data class MarketMetadata(
    val endTime: Long? = null,
)
