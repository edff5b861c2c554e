package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * Every field is nullable, including id. JsonName pins each JSON key, so renaming a property must
 * keep its annotation value.
 */
data class BetBuilderPreCannedSelection(
    @JsonName("betOrder")
    val betOrder: Int?,
    @JsonName("identifier")
    val identifier: String?,
    @JsonName("label")
    val label: String?,
    @JsonName("translations")
    val translations: Map<String, String>?,
    @JsonName("price")
    val price: Double?,
    @JsonName("priceRaw")
    val priceRaw: Double?,
    @JsonName("betStatus")
    val betStatus: Int?,
    @JsonName("bets")
    val bets: List<BetBuilderPreCannedBet>?,
    @JsonName("id")
    val id: Long?
)
