/*
 * Describes one league by a nullable id and two event counts; as a data class, leagues with equal
 * fields are equal, so a set keeps only one of them.
 */
package com.fenlabex.network.model.response.pre_match.league

data class League(
    val id: Long?,
    val countEventsLine: Int,
    val countEventsLive: Int
)
