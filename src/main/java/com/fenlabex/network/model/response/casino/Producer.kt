package com.fenlabex.network.model.response.casino

import unnamed.JsonName

data class Producer(
    @JsonName("id") val id: Int,
    @JsonName("name") val name: String,
    @JsonName("text") val text: String,
)
