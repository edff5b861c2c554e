/*
 * Holds only a personal code and phone as an immutable request body.
 */
package com.fenlabex.network.model.request.mobile_id

data class MobileIdSessionRequestBody(
    val personalCode: String,
    val phone: String
)
