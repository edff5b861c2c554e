package com.fenlabex.network.model.response.sportmenu

import unnamed.JsonName

/**
 * Wraps the list found under the sports key of the response.
 */
data class Sports(
    @JsonName("sports") val sports: List<Sport>
)
