package com.fenlabex.network.model.response.fullevent

import unnamed.JsonName

/**
 * Only superTiebreak maps from a snake_case JSON key, while aggregateScore's key matches its
 * property name.
 */
data class AdditionalInfo(
    @JsonName("super_tiebreak")
    val superTiebreak: Int?,
    @JsonName("aggregateScore")
    val aggregateScore: AggregateScore?
)
