/*
 * Gson-mapped extra event details: an optional super tiebreak value and an optional aggregate
 * score.
 */
package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
    @SerializedName("super_tiebreak")
    val superTiebreak: Int?,
    @SerializedName("aggregateScore")
    val aggregateScore: AggregateScore?
)
