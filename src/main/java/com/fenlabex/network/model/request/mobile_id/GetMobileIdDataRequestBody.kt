/*
 * Bundles session ID, token, personal code and phone into one immutable request body.
 */
package com.fenlabex.network.model.request.mobile_id

data class GetMobileIdDataRequestBody(
    val sessionId: String,
    val idToken: String,
    val personalCode: String,
    val phone: String
)
