/*
 * Holds a Gson-parsed event list response: the JSON array under "items" becomes the events, beside
 * shared relations and a total count. Every constructor parameter has a default, so Kotlin
 * generates a no-argument constructor and absent keys keep these defaults.
 */
package com.fenlabex.network.model.response.eventlist

import com.fenlabex.network.model.response.fullevent.FullEventRelations
import com.fenlabex.network.model.response.events.EventStatus
import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("items")
    val events: List<Event> = emptyList(),
    val relations: FullEventRelations = FullEventRelations(),
    val totalCount: Int = 0
) {

    /**
     * One listed event whose ids refer into the relations; sportId and leagueId also accept
     * snake_case keys, and status is a var, so it may change after parsing.
     */
    data class Event(
        val id: Long = 0L,
        val vendorEventId: String? = null,
        val vendorId: Int? = null,
        @SerializedName("sportId", alternate = ["sport_id"])
        val sportId: Long = 0L,
        val sportCategoryId: Long = 0L,
        @SerializedName("leagueId", alternate = ["league_id"])
        val leagueId: Long = 0L,
        val isTop: Int = 0,
        val isTopLive: Int = 0,
        var status: EventStatus = EventStatus.UNDEFINED,
        val competitor1Id: Long = 0L,
        val competitor2Id: Long = 0L,
        val time: String = "",
        val liveMatchTracker: String = "",
        val type: Int = 0,
        @SerializedName("statistic_exists")
        val statisticExists: Int? = null,
        @SerializedName("oddsBooster")
        val oddsBooster: Boolean? = null,
        @SerializedName("hasBetBuilder")
        val hasBetBuilder: Boolean? = false,
        val isHomeAwayReversed: Boolean? = null
    )
}
