package com.fenlabex.network.model.request.casino

import unnamed.JsonName

data class CasinoHeartbeatRequest(
    @JsonName("game") val game: String, @JsonName("sessionId") val sessionId: Int
)
