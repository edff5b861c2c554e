package com.fenlabex.network.model.response.fullevent

import unnamed.JsonName

data class Tip(
    @JsonName("eventId") val eventId: Long? = null,
    @JsonName("details") val details: List<TipDetail> = emptyList(),
)
