/*
 * Holds the related data that comes with a full-event response for Gson to fill: leagues,
 * competitors, market descriptions, players, sport categories, broadcasts, tips and market counts
 * as lists, and odds, results, attributes, extra info and statistics as maps with Long keys. Only
 * leagues has a renamed JSON key ("league"). Every other field is matched by its property name.
 */
package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName
import com.fenlabex.core.data.models.SportBackground
import com.fenlabex.network.model.response.AttributesPayload
import com.fenlabex.network.model.response.events.Player
import com.fenlabex.network.model.response.events.StatisticData
import com.fenlabex.network.model.response.market.MarketDescription
import com.fenlabex.network.model.response.prematch.League
import com.fenlabex.network.model.response.prematch.SportCategory
import com.fenlabex.network.model.response.videointegration.Broadcast
import com.fenlabex.network.model.response.fullevent.Tip

import java.util.HashMap

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Any key missing from
 * the JSON then keeps its empty or null default. Gson turns the JSON object's string keys into
 * Long for the map fields.
 */
data class FullEventRelations(

    @SerializedName("league")
    val leagues: List<League> = emptyList(),

    val odds: HashMap<Long, List<FullEventMarket>> = hashMapOf(),

    val result: HashMap<Long, FullEventResult>? = hashMapOf(),

    val competitors: List<FullEventCompetitor> = emptyList(),

    val variants: List<MarketDescription> = emptyList(),

    val players: List<Player>? = emptyList(),

    val sportCategories: List<SportCategory> = emptyList(),

    val withMarketsCount: List<MarketsCount>? = null,

    val broadcasts: List<Broadcast>? = null,

    val sport: List<SportBackground>? = null,

    val attributes: HashMap<Long, AttributesPayload> = hashMapOf(),

    val additionalInfo: HashMap<Long, AdditionalInfo>? = null,

    val tips: List<Tip>? = null,

    val statistics: HashMap<Long, StatisticData>? = hashMapOf(),
)
