package com.fenlabex.network.model.response.multibetofday

import com.fenlabex.network.model.response.market.MarketDescription

import unnamed.JsonName

/**
 * Every field may be null, so callers must handle absent competitors, leagues, odds, variants or
 * events.
 */
data class MultibetOfDayRelations(
    @JsonName("competitors")
    val competitors: List<MbodCompetitor>?,

    @JsonName("league")
    val league: List<MbodLeague>?,

    @JsonName("odds")
    val odds: Map<String, List<MbodMarket>>?,

    @JsonName("variants")
    val variants: List<MarketDescription>?,

    @JsonName("events")
    val events: List<MbodEvent>?
)
