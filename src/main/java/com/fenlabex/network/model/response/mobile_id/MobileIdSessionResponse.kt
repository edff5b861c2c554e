/*
 * Groups the code, token and session ID of a mobile ID session.
 */
package com.fenlabex.network.model.response.mobile_id

data class MobileIdSessionResponse(
    val code: String,
    val token: String,
    val sessionId: String,
)
