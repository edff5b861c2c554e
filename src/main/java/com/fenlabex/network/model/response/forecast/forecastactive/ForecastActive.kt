package com.fenlabex.network.model.response.forecast.forecastactive

import com.fenlabex.network.model.response.forecast.forecasthistory.Forecast
import unnamed.JsonName

/**
 * Both payload parts are nullable; apiErrorCode has no JsonName annotation and defaults to null.
 */
data class ForecastActive(
    @JsonName("forecast")
    val forecastInfo: ForecastInfo?,

    @JsonName("user_forecast")
    val userForecast: Forecast?,

    val apiErrorCode: Int? = null
)
