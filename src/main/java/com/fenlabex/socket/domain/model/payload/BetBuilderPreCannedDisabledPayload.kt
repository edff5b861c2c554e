/*
 * Identifies a disabled pre-canned bet by its id and event id; Gson maps each field by its
 * annotated key.
 */
package com.fenlabex.socket.domain.model.payload

import com.google.gson.annotations.SerializedName

data class BetBuilderPreCannedDisabledPayload(
    @field:SerializedName("id")      val id: Long?,
    @field:SerializedName("eventId") val eventId: Long?
)
