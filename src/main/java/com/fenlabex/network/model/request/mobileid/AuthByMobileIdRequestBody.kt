/*
 * Holds the id token, session id, confirmation code and phone, all required non-null strings.
 */
package com.fenlabex.network.model.request.mobileid

data class AuthByMobileIdRequestBody(
    val idToken: String,
    val sessionId: String,
    val confirmationCode: String,
    val phone: String,
)
