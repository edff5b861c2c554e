/*
 * Gson-mapped response holding lists of fast amounts keyed by string.
 */
package com.fenlabex.network.model.response.fast_bet

import com.google.gson.annotations.SerializedName

data class FastAmountsResponse(
    @SerializedName("fastAmounts")
    val fastAmounts: Map<String, List<Double>>
)
