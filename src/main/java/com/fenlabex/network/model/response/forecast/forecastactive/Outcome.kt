/*
 * One outcome, identified by id and marketId, with an integer outcomeSelection.
 */
package com.fenlabex.network.model.response.forecast.forecastactive

data class Outcome(
    val id: Long,
    val marketId: Long,
    val outcomeSelection: Int,
)
