package com.fenlabex.network.model.response.coupon

import unnamed.JsonName

data class EventDto(
    @JsonName("id") val id: Long,
    @JsonName("name") val name: String?,
)
