/*
 * Carries one event's result: a match status id, both teams' scores, a list of periods and an
 * optional clock, with zero or empty defaults.
 */
package com.fenlabex.network.model.response.fullevent

import com.fenlabex.network.model.response.events.Clock
import com.fenlabex.network.model.response.events.Period

data class FullEventResult(
    val matchStatusId: Long = 0L,
    val team1Score: Int = 0,
    val team2Score: Int = 0,
    val periods: List<Period> = emptyList(),
    val clock: Clock? = null
)
