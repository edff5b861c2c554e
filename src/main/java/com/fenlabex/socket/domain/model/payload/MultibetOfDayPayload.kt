package com.fenlabex.socket.domain.model.payload

import com.fenlabex.network.model.response.multibetofday.MultibetOfDayItem
import com.fenlabex.network.model.response.multibetofday.MultibetOfDayRelations
import unnamed.JsonName

/**
 * Multibet of the day with its item and relations.
 */
data class MultibetOfDayPayload(
    @field:JsonName("item") val item: MultibetOfDayItem?,
    @field:JsonName("relations") val relations: MultibetOfDayRelations?,
)
