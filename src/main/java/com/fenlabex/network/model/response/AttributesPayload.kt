package com.fenlabex.network.model.response

import unnamed.JsonName

data class AttributesPayload(
    @JsonName("id") val id: Long? = null,
    @JsonName("value") val value: String? = null,
)
