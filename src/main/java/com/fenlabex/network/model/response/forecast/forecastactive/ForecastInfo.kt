/*
 * Active forecast parsed by Gson; JSON key events fills forecastEvents, and the other keys match
 * property names.
 */
package com.fenlabex.network.model.response.forecast.forecastactive

import com.google.gson.annotations.SerializedName

data class ForecastInfo(
    val id: Int?,
    @SerializedName("events")
    val forecastEvents: List<ForecastEvent>?,
    val winningCombinations: List<WinningCombination>,
    val requirements: Requirements,
    val currency: String?,
)
