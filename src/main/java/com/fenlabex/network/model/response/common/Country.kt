package com.fenlabex.network.model.response.common

import unnamed.JsonName

data class Country(
    @JsonName("id") val id: Int,
    @JsonName("code") val code: String?,
    @JsonName("name") val name: String?,
)
