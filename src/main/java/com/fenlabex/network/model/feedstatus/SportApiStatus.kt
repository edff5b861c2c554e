/*
 * Holds three status flags for one vendor, each defaulting to true.
 */
package com.fenlabex.network.model.feedstatus

data class SportApiStatus(
    val feedIsUp: Boolean = true,
    val liveBetsEnabled: Boolean = true,
    val liveOddsEnabled: Boolean = true,
)
