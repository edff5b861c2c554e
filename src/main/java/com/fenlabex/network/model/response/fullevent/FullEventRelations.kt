/*
 * Collects the records that arrive with a full event response, read by Gson: lists of leagues,
 * competitors, market descriptions, players, sport categories, broadcasts, sports and tips, and
 * maps keyed by Long for odds, results, attributes, additional info and statistics. Only leagues
 * is bound to a JSON key unlike its own name, "league".
 */
package com.fenlabex.network.model.response.fullevent

import com.fenlabex.core.data.models.SportBackground
import com.fenlabex.network.model.response.AttributesPayload
import com.fenlabex.network.model.response.events.Player
import com.fenlabex.network.model.response.events.StatisticData
import com.fenlabex.network.model.response.market.MarketDescription
import com.fenlabex.network.model.response.prematch.League
import com.fenlabex.network.model.response.prematch.SportCategory
import com.fenlabex.network.model.response.videointegration.Broadcast
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses it, and
 * keys missing from the JSON keep these defaults rather than being left null.
 */
data class FullEventRelations(
    @SerializedName("league")
    val leagues: List<League> = emptyList(),
    val odds: HashMap<Long, MutableList<FullEventMarket>> = hashMapOf(),
    val result: HashMap<Long, FullEventResult?>? = hashMapOf(),
    val competitors: List<FullEventCompetitor> = emptyList(),
    val variants: List<MarketDescription> = emptyList(),
    val players: List<Player>? = emptyList(),
    val sportCategories: List<SportCategory> = emptyList(),
    val withMarketsCount: List<MarketsCount>? = null,
    val broadcasts: List<Broadcast>? = null,
    val sport: List<SportBackground>? = null,
    val attributes: HashMap<Long, AttributesPayload> = hashMapOf(),
    val additionalInfo: HashMap<Long, AdditionalInfo?>? = null,
    val tips: List<Tip>? = null,
    val statistics: HashMap<Long, StatisticData?>? = hashMapOf()
)
