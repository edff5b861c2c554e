/*
 * Holds the string-keyed double sums that Gson reads from the JSON field "sums".
 */
package com.fenlabex.network.model.response.last_bet_sum

import com.google.gson.annotations.SerializedName

data class LastBetSumResponse(
    @SerializedName("sums")
    val sums: Map<String, Double>
)
