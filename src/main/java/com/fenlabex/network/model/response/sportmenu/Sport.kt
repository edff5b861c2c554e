package com.fenlabex.network.model.response.sportmenu

import unnamed.JsonName

/**
 * Every field is non-null and mapped to its exact JSON key.
 */
data class Sport(
    @JsonName("id") val id: Long,
    @JsonName("alias") val alias: String,
    @JsonName("name") val name: String,
    @JsonName("providerName") val providerName: String,
    @JsonName("type") val type: String
)
