package com.fenlabex.socket.domain.model.payload

import unnamed.JsonName

/**
 * Carries price and priceRaw as separate nullable Doubles, each possibly absent.
 */
data class BetBuilderPreCannedOddsChangedPayload(
    @field:JsonName("preCannedId") val preCannedId: Long?,
    @field:JsonName("identifier")  val identifier: String?,
    @field:JsonName("eventId")     val eventId: Long?,
    @field:JsonName("price")       val price: Double?,
    @field:JsonName("priceRaw")    val priceRaw: Double?
)
