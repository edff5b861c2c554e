package com.fenlabex.network.model.response.userinfo

import unnamed.JsonName

/**
 * There are no defaults here, so every field must be passed explicitly, even when null.
 */
data class PaymentMethodData(
    @JsonName("id") val id: String?,
    @JsonName("name") val name: String?,
    @JsonName("categories") val categories: List<String>?,
    @JsonName("logo") val logo: String?,
    @JsonName("requiredFields") val requiredFields: List<String>?,
)
