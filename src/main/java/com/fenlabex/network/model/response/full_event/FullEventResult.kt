/*
 * Holds one event's result: a match status id, two team scores, periods and an optional clock.
 * Fields missing from the JSON default to zero, an empty list or null.
 */
package com.fenlabex.network.model.response.full_event

import com.fenlabex.network.model.response.events.Clock
import com.fenlabex.network.model.response.events.Period

data class FullEventResult(
    val matchStatusId: Long = 0,
    val team1Score: Int = 0,
    val team2Score: Int = 0,
    val periods: List<Period> = emptyList(),
    val clock: Clock? = null,
)
