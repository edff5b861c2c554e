package com.fenlabex.network.model.response.forecast.forecasthistory

import com.fenlabex.network.model.response.forecast.forecastactive.WinningCombination
import unnamed.ForecastStatus
import unnamed.JsonName
import unnamed.OutcomeStatus

/**
 * Only winningCombinations, outcomesStatus and status are non-null. outcomes is keyed by Long,
 * while outcomesStatus is keyed by String.
 */
data class Forecast(
    @JsonName("forecast_id")
    val forecastId: Int?,
    val id: Int?,
    @JsonName("is_calculated")
    val isCalculated: Int?,
    val outcomes: HashMap<Long, Int>?,
    val time: String?,
    @JsonName("user_id")
    val userId: Int?,
    val winningCombinationsCount: Any?,
    val winningCombinations: List<WinningCombination>,
    val currency: String?,
    val outcomesStatus: HashMap<String, OutcomeStatus>,
    val status: ForecastStatus
)
