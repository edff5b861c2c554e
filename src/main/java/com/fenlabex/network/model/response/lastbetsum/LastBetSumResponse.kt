/*
 * Maps each string key to a summed bet amount under sums.
 */
package com.fenlabex.network.model.response.lastbetsum

import com.google.gson.annotations.SerializedName

data class LastBetSumResponse(
    @field:SerializedName("sums")
    val sums: Map<String, Double>,
)
