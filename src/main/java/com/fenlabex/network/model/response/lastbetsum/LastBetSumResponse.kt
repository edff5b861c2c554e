package com.fenlabex.network.model.response.lastbetsum

import unnamed.JsonName

/**
 * Keys stay raw strings, and each maps to one summed Double amount.
 */
data class LastBetSumResponse(
    @field:JsonName("sums")
    val sums: Map<String, Double>,
)
