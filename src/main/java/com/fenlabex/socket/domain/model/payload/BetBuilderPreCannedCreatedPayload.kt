package com.fenlabex.socket.domain.model.payload

import com.fenlabex.network.model.response.multibetofday.BetBuilderPreCannedItem
import unnamed.JsonName

data class BetBuilderPreCannedCreatedPayload(
    @field:JsonName("item") val item: BetBuilderPreCannedItem?
)
