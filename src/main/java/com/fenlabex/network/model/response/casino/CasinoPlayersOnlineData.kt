package com.fenlabex.network.model.response.casino

import unnamed.JsonName

/**
 * Key "id" maps to gameId; both fields default to zero.
 */
data class CasinoPlayersOnlineData(
    @JsonName("id") val gameId: Long = 0L,
    @JsonName("count") val count: Int = 0,
)
