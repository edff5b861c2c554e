/*
 * Marks one item inside a pre-canned bet as disabled, keyed by the pre-canned id, the item id and
 * the event id, all nullable Longs.
 */
package com.fenlabex.socket.domain.model.payload

import com.google.gson.annotations.SerializedName

data class BetBuilderPreCannedItemDisabledPayload(
    @field:SerializedName("preCannedId")     val preCannedId: Long?,
    @field:SerializedName("preCannedItemId") val preCannedItemId: Long?,
    @field:SerializedName("eventId")         val eventId: Long?
)
