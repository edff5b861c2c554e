package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * Only id is non-null, so any other field may be absent. fixtureDate stays an unparsed String;
 * items holds the nested selections.
 */
data class BetBuilderPreCannedItem(
    @JsonName("id")
    val id: Long,
    @JsonName("sportId")
    val sportId: Int?,
    @JsonName("eventId")
    val eventId: Long?,
    @JsonName("fixture")
    val fixture: String?,
    @JsonName("fixtureId")
    val fixtureId: Long?,
    @JsonName("consumerFixtureId")
    val consumerFixtureId: String?,
    @JsonName("isOfferedInPlay")
    val isOfferedInPlay: Boolean?,
    @JsonName("fixtureDate")
    val fixtureDate: String?,
    @JsonName("betPlaced")
    val betPlaced: Int?,
    @JsonName("totalStake")
    val totalStake: Double?,
    @JsonName("items")
    val items: List<BetBuilderPreCannedSelection>?
)
