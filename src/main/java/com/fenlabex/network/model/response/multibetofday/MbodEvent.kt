package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * Only id is non-null. isTop and isTopLive are Int, not Boolean, and time is an unparsed String,
 * so callers interpret them. competitor1Id and competitor2Id match MbodCompetitor.id's Int type.
 */
data class MbodEvent(
    @JsonName("id")
    val id: Long,
    @JsonName("sbEventId")
    val sbEventId: Long?,
    @JsonName("vendorId")
    val vendorId: Int?,
    @JsonName("vendorEventId")
    val vendorEventId: String?,
    @JsonName("sportId")
    val sportId: Int?,
    @JsonName("sportCategoryId")
    val sportCategoryId: Int?,
    @JsonName("leagueId")
    val leagueId: Long?,
    @JsonName("isTop")
    val isTop: Int?,
    @JsonName("isTopLive")
    val isTopLive: Int?,
    @JsonName("status")
    val status: Int?,
    @JsonName("team1")
    val team1: String?,
    @JsonName("team2")
    val team2: String?,
    @JsonName("competitor1Id")
    val competitor1Id: Int?,
    @JsonName("competitor2Id")
    val competitor2Id: Int?,
    @JsonName("time")
    val time: String?,
    @JsonName("translationSlug")
    val translationSlug: String?
)
