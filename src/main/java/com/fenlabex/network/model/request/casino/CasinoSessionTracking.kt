package com.fenlabex.network.model.request.casino

import unnamed.JsonName

/**
 * category is never null and defaults to an empty string, unlike the other two fields.
 */
data class CasinoSessionTracking(
    @JsonName("position") val position: Int? = null,
    @JsonName("recommendationId") val recommendationId: String? = null,
    @JsonName("category") val category: String = ""
)
