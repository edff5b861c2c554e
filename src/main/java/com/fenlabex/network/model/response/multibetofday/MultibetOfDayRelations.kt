/*
 * Holds the "relations" block Gson reads with a response: competitors, leagues, events and market
 * variants as lists, plus odds as market lists keyed by string; each may be null.
 */
package com.fenlabex.network.model.response.multibetofday

import com.fenlabex.network.model.response.market.MarketDescription

import com.google.gson.annotations.SerializedName

data class MultibetOfDayRelations(
    @SerializedName("competitors")
    val competitors: List<MbodCompetitor>?,

    @SerializedName("league")
    val league: List<MbodLeague>?,

    @SerializedName("odds")
    val odds: Map<String, List<MbodMarket>>?,

    @SerializedName("variants")
    val variants: List<MarketDescription>?,

    @SerializedName("events")
    val events: List<MbodEvent>?
)
