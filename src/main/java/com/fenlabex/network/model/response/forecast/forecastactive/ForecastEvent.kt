package com.fenlabex.network.model.response.forecast.forecastactive

import com.google.gson.annotations.SerializedName

/**
 * Only some fields carry SerializedName; scores and time are strings, and outcomes is the sole
 * non-nullable field.
 */
data class ForecastEvent(
    @SerializedName("event_name")
    val eventName: String?,
    val eventTranslationSlug: String?,
    val id: Long?,
    @SerializedName("league_id")
    val leagueId: String?,
    @SerializedName("league_name")
    val leagueName: String?,
    val leagueTranslationSlug: String?,
    val result: Int?,
    @SerializedName("sport_id")
    val sportId: String?,
    @SerializedName("sport_name")
    val sportName: String?,
    val status: Int?,
    val team1: String?,
    val team1Score: String?,
    val team2: String?,
    val team2Score: String?,
    val time: String?,
    val outcomes: List<Outcome>,
)
