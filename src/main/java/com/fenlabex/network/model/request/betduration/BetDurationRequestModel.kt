/*
 * Wraps a Long value and labels under a metric name defaulting to bet_duration_ms.
 */
package com.fenlabex.network.model.request.betduration

data class BetDurationRequestModel(
    val metric: String = "bet_duration_ms",
    val value: Long,
    val labels: BetDurationLabels
)
