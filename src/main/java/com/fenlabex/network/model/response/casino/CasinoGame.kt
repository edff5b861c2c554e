package com.fenlabex.network.model.response.casino

import unnamed.GameAttributes
import unnamed.JsonName

data class CasinoGame(
    @JsonName("id") val id: Long,
    @JsonName("gameProviderId") val gameProviderId: String,
    @JsonName("extGameId") val extGameId: String,
    @JsonName("name") val name: String,
    @JsonName("rtp") val rtp: Rtp,
    @JsonName("producer") val producer: Producer,
    @JsonName("attribute") val attribute: GameAttributes,
    @JsonName("hasLive") val hasLive: Boolean = false,
)
