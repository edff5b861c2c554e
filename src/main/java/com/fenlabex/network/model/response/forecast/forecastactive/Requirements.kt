/*
 * Requirements of a forecast: a day count and a deposit amount as Float.
 */
package com.fenlabex.network.model.response.forecast.forecastactive

data class Requirements(
    val days: Int,
    val deposit: Float,
)
