package com.fenlabex.network.model.response.events

import unnamed.JsonName

data class StatisticData(
    @JsonName("eventId") val eventId: Long? = null,
    @JsonName("data") val data: Map<String, Any?>? = null,
)
