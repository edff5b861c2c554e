/*
 * Gson-mapped request body pairing a game identifier with a numeric session id.
 */
package com.fenlabex.network.model.request.casino

import com.google.gson.annotations.SerializedName

data class CasinoHeartbeatRequest(
    @SerializedName("game") val game: String, @SerializedName("sessionId") val sessionId: Int
)
