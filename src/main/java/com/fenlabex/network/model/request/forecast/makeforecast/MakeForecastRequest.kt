/*
 * Request body pairing an optional forecast id with an optional map of outcome keys to long
 * values.
 */
package com.fenlabex.network.model.request.forecast.makeforecast

import java.util.HashMap

class MakeForecastRequest(
    val forecastId: Int?,   // may be null
    val outcomes: HashMap<String, Long>?
)
