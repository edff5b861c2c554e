package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including id. SerializedName pins each JSON key, so renaming a property must
 * keep its annotation value.
 */
data class BetBuilderPreCannedSelection(
    @SerializedName("betOrder")
    val betOrder: Int?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("translations")
    val translations: Map<String, String>?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("priceRaw")
    val priceRaw: Double?,
    @SerializedName("betStatus")
    val betStatus: Int?,
    @SerializedName("bets")
    val bets: List<BetBuilderPreCannedBet>?,
    @SerializedName("id")
    val id: Long?
)
