/*
 * Holds an optional session id, which toString prints in full.
 */
package com.fenlabex.network.model.response.latrobetsessionid

data class SessionIdResponse(
    val sessionId: String?
) {
    override fun toString(): String = "SessionIdResponse(sessionId=$sessionId)"
}
