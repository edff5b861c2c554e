package com.fenlabex.network.model.response.forecast.forecastactive

import unnamed.JsonName

/**
 * Only some fields carry JsonName; scores and time are strings, and outcomes is the sole
 * non-nullable field.
 */
data class ForecastEvent(
    @JsonName("event_name")
    val eventName: String?,
    val eventTranslationSlug: String?,
    val id: Long?,
    @JsonName("league_id")
    val leagueId: String?,
    @JsonName("league_name")
    val leagueName: String?,
    val leagueTranslationSlug: String?,
    val result: Int?,
    @JsonName("sport_id")
    val sportId: String?,
    @JsonName("sport_name")
    val sportName: String?,
    val status: Int?,
    val team1: String?,
    val team1Score: String?,
    val team2: String?,
    val team2Score: String?,
    val time: String?,
    val outcomes: List<Outcome>,
)
