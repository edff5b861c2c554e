package com.fenlabex.socket.domain.model.payload

import unnamed.JsonName

/**
 * Identifies the pre-canned entry, its item and the event; any may be null.
 */
data class BetBuilderPreCannedItemDisabledPayload(
    @field:JsonName("preCannedId")     val preCannedId: Long?,
    @field:JsonName("preCannedItemId") val preCannedItemId: Long?,
    @field:JsonName("eventId")         val eventId: Long?
)
