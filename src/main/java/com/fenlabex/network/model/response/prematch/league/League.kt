/*
 * Holds a league's nullable id with its line and live event counts.
 */
package com.fenlabex.network.model.response.prematch.league

data class League(
    val id: Long?,
    val countEventsLine: Int,
    val countEventsLive: Int
)
