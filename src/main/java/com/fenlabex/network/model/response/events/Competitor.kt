package com.fenlabex.network.model.response.events

import unnamed.JsonName

data class Competitor(
    @JsonName("id") val id: Long,
    @JsonName("name") val name: String?,
)
