/*
 * Smart-ID login payload; the nullable firebaseToken has no default, so callers must pass it.
 */
package com.fenlabex.network.model.request.smartid

data class AuthBySmartIdRequestBody(
    val idToken: String,
    val sessionId: String,
    val confirmationCode: String? = null,
    val documentNumber: String? = null,
    val firebaseToken: String?
)
