/*
 * Gson-mapped aggregate score as a pair of home and away integers.
 */
package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName

data class AggregateScore(
    @SerializedName("away")
    val away: Int,
    @SerializedName("home")
    val home: Int
)
