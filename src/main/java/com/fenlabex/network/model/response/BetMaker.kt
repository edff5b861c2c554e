package com.fenlabex.network.model.response

import unnamed.JsonName

/**
 * Every field is nullable, so readers must handle each one being absent.
 */
data class BetMaker(
    @field:JsonName("market") val market: String?,
    @field:JsonName("outcome") val outcome: String?,
    @field:JsonName("event") val event: String?,
    @field:JsonName("eventTime") val eventTime: String?
)
