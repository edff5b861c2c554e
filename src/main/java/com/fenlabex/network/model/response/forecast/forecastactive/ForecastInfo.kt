package com.fenlabex.network.model.response.forecast.forecastactive

import unnamed.JsonName

/**
 * forecastEvents comes from "events" and may be null, unlike winningCombinations and requirements.
 */
data class ForecastInfo(
    val id: Int?,
    @JsonName("events")
    val forecastEvents: List<ForecastEvent>?,
    val winningCombinations: List<WinningCombination>,
    val requirements: Requirements,
    val currency: String?,
)
