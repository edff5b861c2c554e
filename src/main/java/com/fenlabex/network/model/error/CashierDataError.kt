package com.fenlabex.network.model.error

import unnamed.JsonName

/**
 * Every field is non-nullable, including additional, and none has a default.
 */
data class CashierDataError(
    @JsonName("code") val code: Int,
    @JsonName("message") val message: String,
    @JsonName("apiErrorCode") val apiErrorCode: Int,
    @JsonName("additional")val additional: HashMap<String, String>
)
