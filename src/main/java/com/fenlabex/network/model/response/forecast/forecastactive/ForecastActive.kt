package com.fenlabex.network.model.response.forecast.forecastactive

import com.fenlabex.network.model.response.forecast.forecasthistory.Forecast
import com.google.gson.annotations.SerializedName

/**
 * Both payload parts are nullable; apiErrorCode has no SerializedName annotation and defaults to null.
 */
data class ForecastActive(
    @SerializedName("forecast")
    val forecastInfo: ForecastInfo?,

    @SerializedName("user_forecast")
    val userForecast: Forecast?,

    val apiErrorCode: Int? = null
)
