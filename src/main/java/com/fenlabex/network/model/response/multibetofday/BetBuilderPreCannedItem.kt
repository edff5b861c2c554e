/*
 * Immutable Gson model of one pre-canned item that nests its selections, each of which can list
 * bets, giving an item-to-selection-to-bet tree; every field except id may be null.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * items can be null as well as empty, so callers must handle both cases.
 */
data class BetBuilderPreCannedItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("sportId")
    val sportId: Int?,
    @SerializedName("eventId")
    val eventId: Long?,
    @SerializedName("fixture")
    val fixture: String?,
    @SerializedName("fixtureId")
    val fixtureId: Long?,
    @SerializedName("consumerFixtureId")
    val consumerFixtureId: String?,
    @SerializedName("isOfferedInPlay")
    val isOfferedInPlay: Boolean?,
    @SerializedName("fixtureDate")
    val fixtureDate: String?,
    @SerializedName("betPlaced")
    val betPlaced: Int?,
    @SerializedName("totalStake")
    val totalStake: Double?,
    @SerializedName("items")
    val items: List<BetBuilderPreCannedSelection>?
)
