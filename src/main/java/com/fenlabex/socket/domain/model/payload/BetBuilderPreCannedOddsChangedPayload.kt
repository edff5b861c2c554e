/*
 * Price change for one pre-canned bet in an event, matched by identifier; price and priceRaw
 * arrive as separate nullable doubles, and Gson fills each from its annotated JSON key.
 */
package com.fenlabex.socket.domain.model.payload

import com.google.gson.annotations.SerializedName

data class BetBuilderPreCannedOddsChangedPayload(
    @field:SerializedName("preCannedId") val preCannedId: Long?,
    @field:SerializedName("identifier")  val identifier: String?,
    @field:SerializedName("eventId")     val eventId: Long?,
    @field:SerializedName("price")       val price: Double?,
    @field:SerializedName("priceRaw")    val priceRaw: Double?
)
