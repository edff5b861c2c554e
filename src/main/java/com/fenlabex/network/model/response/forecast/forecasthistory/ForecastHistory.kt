/*
 * Groups forecast records with lists of forecast events under integer keys; either part may be
 * null.
 */
package com.fenlabex.network.model.response.forecast.forecasthistory

import com.fenlabex.network.model.response.forecast.forecastactive.ForecastEvent

data class ForecastHistory(
    val events: HashMap<Int, List<ForecastEvent>>?,
    val forecasts: List<Forecast>?
)
