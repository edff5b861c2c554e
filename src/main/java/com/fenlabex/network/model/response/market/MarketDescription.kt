package com.fenlabex.network.model.response.market

import unnamed.JsonName

data class MarketDescription(
    @JsonName("id") val id: Long,
    @JsonName("name") val name: String?,
)
