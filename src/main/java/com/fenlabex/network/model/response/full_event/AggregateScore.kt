package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the nullable field holding it, home and away are non-null.
 */
data class AggregateScore(
    @b_2("away")
    val away: Int,
    @b_2("home")
    val home: Int
)
