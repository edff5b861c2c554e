package com.fenlabex.socket.domain.model.payload

import com.fenlabex.network.model.response.multibetofday.MultibetOfDayItem
import com.fenlabex.network.model.response.multibetofday.MultibetOfDayRelations
import com.google.gson.annotations.SerializedName

/**
 * Multibet of the day with its item and relations.
 */
data class MultibetOfDayPayload(
    @field:SerializedName("item") val item: MultibetOfDayItem?,
    @field:SerializedName("relations") val relations: MultibetOfDayRelations?,
)
