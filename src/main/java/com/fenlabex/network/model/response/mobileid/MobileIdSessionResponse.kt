/*
 * Immutable value holding three non-null strings: a code, a token and a session id.
 */
package com.fenlabex.network.model.response.mobileid

data class MobileIdSessionResponse(
    val code: String,
    val token: String,
    val sessionId: String
)
