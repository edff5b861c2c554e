/*
 * Describes one forecast record read from JSON by Gson, pairing outcome picks keyed by Long with
 * per-outcome statuses keyed by String.
 */
package com.fenlabex.network.model.response.forecast.forecasthistory

import com.fenlabex.network.model.response.forecast.forecastactive.WinningCombination
import com.google.gson.annotations.SerializedName
import unnamed.ForecastStatus
import unnamed.OutcomeStatus

/**
 * Gson skips Kotlin null checks, so the non-null winningCombinations, outcomesStatus and status
 * may still arrive null.
 */
data class Forecast(
    @SerializedName("forecast_id")
    val forecastId: Int?,
    val id: Int?,
    @SerializedName("is_calculated")
    val isCalculated: Int?,
    val outcomes: HashMap<Long, Int>?,
    val time: String?,
    @SerializedName("user_id")
    val userId: Int?,
    val winningCombinationsCount: Any?,
    val winningCombinations: List<WinningCombination>,
    val currency: String?,
    val outcomesStatus: HashMap<String, OutcomeStatus>,
    val status: ForecastStatus
)
