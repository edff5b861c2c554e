package com.fenlabex.network.model.response.fast_bet

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each string key maps to its own list of amounts.
 */
data class FastAmountsResponse(
    @b_2("fastAmounts")
    val fastAmounts: Map<String, List<Double>>
)
