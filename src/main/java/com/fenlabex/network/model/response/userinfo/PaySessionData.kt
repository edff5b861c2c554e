/*
 * Carries a payment session's account, merchant and session identifiers together with its payment
 * methods and their categories, as read from snake_case JSON keys.
 */
package com.fenlabex.network.model.response.userinfo

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON null overrides the defaults.
 */
data class PaySessionData(
    @SerializedName("account_id") val accountId: String? = "",
    @SerializedName("environment") val environment: String? = "",
    @SerializedName("merchant_id") val merchantId: Long? = 0L,
    @SerializedName("pgw_merchant_id") val pgwMerchantId: String? = "",
    @SerializedName("session_id") val sessionId: String? = "",
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethodData>? = null,
    @SerializedName("categories") val categories: List<CategoryOfPaymentMethodData>? = null,
)
