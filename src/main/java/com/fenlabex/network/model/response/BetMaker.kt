/*
 * Gson fills each nullable field from its named JSON key, and a key missing from the response
 * leaves that field null.
 */
package com.fenlabex.network.model.response

import com.google.gson.annotations.SerializedName

data class BetMaker(
    @field:SerializedName("market") val market: String?,
    @field:SerializedName("outcome") val outcome: String?,
    @field:SerializedName("event") val event: String?,
    @field:SerializedName("eventTime") val eventTime: String?
)
