package com.fenlabex.socket.domain.model.payload

import unnamed.JsonName

/**
 * Either id may be null, so consumers check both before matching.
 */
data class BetBuilderPreCannedDisabledPayload(
    @field:JsonName("id")      val id: Long?,
    @field:JsonName("eventId") val eventId: Long?
)
