/*
 * Bundles the token, session ID, confirmation code and phone into one immutable request body.
 */
package com.fenlabex.network.model.request.mobile_id

data class AuthByMobileIdRequestBody(
    val idToken: String,
    val sessionId: String,
    val confirmationCode: String,
    val phone: String
)
