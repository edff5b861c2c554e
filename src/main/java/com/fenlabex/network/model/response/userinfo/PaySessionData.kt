package com.fenlabex.network.model.response.userinfo

import unnamed.JsonName

/**
 * All fields are nullable but default to empty strings, 0L or null lists. Callers must treat both
 * null and empty as absent. The merchant id is a Long, but the pgw merchant id is a String.
 */
data class PaySessionData(
    @JsonName("account_id") val accountId: String? = "",
    @JsonName("environment") val environment: String? = "",
    @JsonName("merchant_id") val merchantId: Long? = 0L,
    @JsonName("pgw_merchant_id") val pgwMerchantId: String? = "",
    @JsonName("session_id") val sessionId: String? = "",
    @JsonName("payment_methods") val paymentMethods: List<PaymentMethodData>? = null,
    @JsonName("categories") val categories: List<CategoryOfPaymentMethodData>? = null,
)
