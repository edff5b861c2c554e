package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * items and betBuilderItems default to empty lists and relations to null; currency has no default.
 */
data class MultibetOfDayResponse(
    @JsonName("items")
    val items: List<MultibetOfDayItem> = emptyList(),

    @JsonName("relations")
    val relations: MultibetOfDayRelations? = null,

    @JsonName("betBuilderItems")
    val betBuilderItems: List<BetBuilderPreCannedItem> = emptyList(),

    @JsonName("currency")
    val currency: String?
)
