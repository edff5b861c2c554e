package com.fenlabex.core.data.models

import unnamed.JsonName

data class SportBackground(
    @JsonName("id") val id: Long,
    @JsonName("backgroundImage") val backgroundImage: String?,
)
