/*
 * Holds one count and prize pair, listed under a forecast's winning combinations.
 */
package com.fenlabex.network.model.response.forecast.forecastactive

data class WinningCombination(
    val count: Int,
    val prize: Int
)
