/*
 * Holds one event as Gson reads it from a JSON response, each property filled from the key named
 * in its annotation, so keys missing from the JSON leave their nullable properties null.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, and it is a Long like sbEventId and leagueId, while competitor1Id and
 * competitor2Id are Int. The isTop, isTopLive and status flags stay raw Int values, and time stays
 * an unparsed string.
 */
data class MbodEvent(
    @SerializedName("id")
    val id: Long,
    @SerializedName("sbEventId")
    val sbEventId: Long?,
    @SerializedName("vendorId")
    val vendorId: Int?,
    @SerializedName("vendorEventId")
    val vendorEventId: String?,
    @SerializedName("sportId")
    val sportId: Int?,
    @SerializedName("sportCategoryId")
    val sportCategoryId: Int?,
    @SerializedName("leagueId")
    val leagueId: Long?,
    @SerializedName("isTop")
    val isTop: Int?,
    @SerializedName("isTopLive")
    val isTopLive: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("team1")
    val team1: String?,
    @SerializedName("team2")
    val team2: String?,
    @SerializedName("competitor1Id")
    val competitor1Id: Int?,
    @SerializedName("competitor2Id")
    val competitor2Id: Int?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("translationSlug")
    val translationSlug: String?
)
