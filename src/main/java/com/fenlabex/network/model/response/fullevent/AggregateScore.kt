package com.fenlabex.network.model.response.fullevent

import unnamed.JsonName

/**
 * Both scores are non-null, so an aggregateScore object needs both home and away.
 */
data class AggregateScore(
    @JsonName("away")
    val away: Int,
    @JsonName("home")
    val home: Int
)
