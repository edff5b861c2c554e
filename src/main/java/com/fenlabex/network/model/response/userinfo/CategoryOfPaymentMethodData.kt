package com.fenlabex.network.model.response.userinfo

import unnamed.JsonName

/**
 * Every field is nullable, so callers must handle a null id, name or label.
 */
data class CategoryOfPaymentMethodData(
    @JsonName("id") val id: String?,
    @JsonName("name") val name: String?,
    @JsonName("label") val label: String?
)
