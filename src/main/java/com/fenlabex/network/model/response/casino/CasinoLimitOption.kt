package com.fenlabex.network.model.response.casino

import unnamed.JsonName

/**
 * Both id and text may be null, so callers must check.
 */
data class CasinoLimitOption(
    @JsonName("id") val id: String?,
    @JsonName("text") val text: String?,
)
