/*
 * Top-level multibet-of-day payload: item lists default to empty and relations to null; currency
 * has no default, so building it in Kotlin needs a value.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

data class MultibetOfDayResponse(
    @SerializedName("items")
    val items: List<MultibetOfDayItem> = emptyList(),

    @SerializedName("relations")
    val relations: MultibetOfDayRelations? = null,

    @SerializedName("betBuilderItems")
    val betBuilderItems: List<BetBuilderPreCannedItem> = emptyList(),

    @SerializedName("currency")
    val currency: String?
)
