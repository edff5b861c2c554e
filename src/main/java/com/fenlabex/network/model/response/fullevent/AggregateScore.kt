/*
 * Holds home and away integers; Gson leaves missing ones at zero.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName

data class AggregateScore(
    @SerializedName("away")
    val away: Int,
    @SerializedName("home")
    val home: Int
)
