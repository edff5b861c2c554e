/*
 * Holds one event read from JSON by Gson, accepting sport and league ids under camelCase or
 * snake_case keys, and adds a check on whether the event is still active.
 */
package com.fenlabex.network.model.response.fullevent

import com.fenlabex.network.model.response.events.EventStatus
import com.google.gson.annotations.SerializedName

data class FullEventEvent(
    val id: Long,
    val type: Int,
    val vendorId: Int? = null,
    val vendorEventId: String?,
    @field:SerializedName(value = "sportId", alternate = ["sport_id"])
    val sportId: Long,
    val sportCategoryId: Long? = null,
    @field:SerializedName(value = "leagueId", alternate = ["league_id"])
    val leagueId: Long,
    val status: EventStatus,
    val competitor1Id: Long,
    val competitor2Id: Long,
    val time: String = "",
    val liveMatchTracker: String,
    @field:SerializedName("statistic_exists")
    val statisticExist: Int?,
    val oddsBooster: Boolean?,
    @field:SerializedName("hasBetBuilder")
    val hasBetBuilder: Boolean?,
    val isHomeAwayReversed: Boolean?,
) {
    /**
     * LINE, ONLINE and STOPPED count as active, so a stopped event still qualifies; any other
     * status gives false.
     */
    fun isActive(): Boolean {
        return status == EventStatus.LINE || status == EventStatus.ONLINE || status == EventStatus.STOPPED
    }
}
