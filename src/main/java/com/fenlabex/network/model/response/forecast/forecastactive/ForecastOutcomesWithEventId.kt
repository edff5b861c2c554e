/*
 * Groups outcomes under one event id that may be null; equality is by identity.
 */
package com.fenlabex.network.model.response.forecast.forecastactive

class ForecastOutcomesWithEventId(
    val idEvent: Long?,
    val outcomesList: List<Outcome>,
)
