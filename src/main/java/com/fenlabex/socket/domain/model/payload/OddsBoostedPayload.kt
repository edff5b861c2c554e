package com.fenlabex.socket.domain.model.payload

import com.fenlabex.network.model.response.fullevent.BoostedOddsData

/**
 * Boosted odds update.
 */
data class OddsBoostedPayload(
    val all: List<BoostedOddsData>,
)
