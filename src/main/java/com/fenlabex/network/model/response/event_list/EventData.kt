/*
 * Models an event-list response as event rows plus shared relations data, both defaulting to
 * empty. The "items" key fills events. Every constructor parameter of both classes has a default,
 * so each class also gets a no-argument constructor. Each Event row can be turned into a
 * FullEventEvent.
 */
package com.fenlabex.network.model.response.event_list

import com.google.gson.annotations.SerializedName
import com.fenlabex.network.model.response.events.EventStatus
import com.fenlabex.network.model.response.full_event.FullEventEvent
import com.fenlabex.network.model.response.full_event.FullEventRelations

/**
 * Gson reads the event rows from "items". The relations object is taken as given and is not linked
 * to the events here.
 */
data class EventData(
    @SerializedName("items") val events: List<Event> = emptyList(),
    val relations: FullEventRelations = FullEventRelations()
) {
    /**
     * The ID fields default to 0L when absent. sportId and leagueId also accept snake_case keys.
     * status is a var, so it can be changed after parsing.
     */
    data class Event(
        val id: Long = 0L,
        val vendorEventId: String? = null,
        val vendorId: Int? = null,
        @SerializedName(alternate = ["sport_id"], value = "sportId") val sportId: Long = 0L,
        val sportCategoryId: Long = 0L,
        @SerializedName(alternate = ["league_id"], value = "leagueId") val leagueId: Long = 0L,
        val isTop: Int = 0,
        val isTopLive: Int = 0,
        var status: EventStatus = EventStatus.UNDEFINED,
        val competitor1Id: Long = 0L,
        val competitor2Id: Long = 0L,
        val time: String = "",
        val liveMatchTracker: String = "",
        val type: Int = 0,
        @SerializedName("statistic_exists") val statisticExists: Int? = null,
        @SerializedName("oddsBooster") val oddsBooster: Boolean? = null,
        @SerializedName("hasBetBuilder") val hasBetBuilder: Boolean? = false
    ) {
        /**
         * Copies fields across by name, with statisticExists passed as statisticExist.
         * sportCategoryId, isTop and isTopLive are not passed to FullEventEvent.
         */
        fun toFullEventEvent(): FullEventEvent {
            return FullEventEvent(
                id = id,
                type = type,
                vendorId = vendorId,
                vendorEventId = vendorEventId,
                sportId = sportId,
                leagueId = leagueId,
                status = status,
                competitor1Id = competitor1Id,
                competitor2Id = competitor2Id,
                time = time,
                liveMatchTracker = liveMatchTracker,
                statisticExist = statisticExists,
                oddsBooster = oddsBooster,
                hasBetBuilder = hasBetBuilder,
            )
        }
    }
}
