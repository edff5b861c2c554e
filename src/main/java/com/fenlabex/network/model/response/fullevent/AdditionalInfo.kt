/*
 * Carries optional extra result details for an event: a super tiebreak value and an aggregate
 * score.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
    @SerializedName("super_tiebreak")
    val superTiebreak: Int?,
    @SerializedName("aggregateScore")
    val aggregateScore: AggregateScore?
)
