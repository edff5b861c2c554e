/*
 * Carries three non-null strings from a response: code, token and sessionId.
 */
package com.fenlabex.network.model.response.smartid

data class SmartIdSessionResponse(
    val code: String,
    val token: String,
    val sessionId: String,
)
