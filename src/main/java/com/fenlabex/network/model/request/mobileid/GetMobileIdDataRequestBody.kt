/*
 * Holds the session id, id token, personal code and phone, each a required string.
 */
package com.fenlabex.network.model.request.mobileid

data class GetMobileIdDataRequestBody(
    val sessionId: String,
    val idToken: String,
    val personalCode: String,
    val phone: String,
)
