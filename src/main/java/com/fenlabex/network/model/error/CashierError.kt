package com.fenlabex.network.model.error

import unnamed.JsonName

/**
 * The JSON key "details" maps to the property data.
 */
data class CashierError(
    @JsonName("message") override val message: String,
    @JsonName("apiErrorCode") val apiErrorCode: Int,
    @JsonName("status") val status: String,
    @JsonName("code") val code: Int,
    @JsonName("details") val data: CashierDataError
) : Throwable(message = message)
