/*
 * Holds one event as Gson maps it from the full-event response, reading sport and league ids under
 * either camelCase or snake_case keys, and adds a status check.
 */
package com.fenlabex.network.model.response.full_event

import com.fenlabex.network.model.response.events.EventStatus
import com.google.gson.annotations.SerializedName

data class FullEventEvent(
    val id: Long,

    val type: Int,

    val vendorId: Int? = null,
    val vendorEventId: String?,

    @SerializedName(value = "sportId", alternate = ["sport_id"])
    val sportId: Long,
    @SerializedName(value = "leagueId", alternate = ["league_id"])
    val leagueId: Long,
    val status: EventStatus,
    val competitor1Id: Long,
    val competitor2Id: Long,
    val time: String = "",

    val liveMatchTracker: String,
    @SerializedName("statistic_exists") val statisticExist: Int?,
    val oddsBooster: Boolean?,
    @SerializedName("hasBetBuilder") val hasBetBuilder: Boolean?,
) {
    /**
     * True only for LINE, ONLINE and STOPPED, so a stopped event still counts as active; every
     * other EventStatus gives false.
     */
    fun isActive(): Boolean {
        return status == EventStatus.LINE || status == EventStatus.ONLINE || status == EventStatus.STOPPED
    }
}
