package com.fenlabex.network.model.response.configurations

import unnamed.JsonName

data class ConfigForm(
    @JsonName("fields") val fields: List<FieldResponse>? = null,
)
