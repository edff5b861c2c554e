package com.fenlabex.network.model.response.market

import unnamed.JsonName

data class Market(
    @JsonName("id") val id: Long,
    @JsonName("type") val type: Int,
    @JsonName("specifiers") val specifiers: String? = null,
)
