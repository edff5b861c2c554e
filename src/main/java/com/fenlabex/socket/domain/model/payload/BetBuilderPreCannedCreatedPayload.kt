/*
 * Wraps one pre-canned bet builder item; Gson fills it from the JSON key "item" and leaves it null
 * when that key is missing.
 */
package com.fenlabex.socket.domain.model.payload

import com.fenlabex.network.model.response.multibetofday.BetBuilderPreCannedItem
import com.google.gson.annotations.SerializedName

data class BetBuilderPreCannedCreatedPayload(
    @field:SerializedName("item") val item: BetBuilderPreCannedItem?
)
