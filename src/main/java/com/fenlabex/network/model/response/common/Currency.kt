package com.fenlabex.network.model.response.common

import unnamed.JsonName

data class Currency(
    @JsonName("code") val code: String,
    @JsonName("name") val name: String?,
)
