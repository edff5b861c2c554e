package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so either may be absent.
 */
data class AdditionalInfo(
    @b_2("super_tiebreak")
    val superTiebreak: Int?,
    @b_2("aggregateScore")
    val aggregateScore: AggregateScore?
)
