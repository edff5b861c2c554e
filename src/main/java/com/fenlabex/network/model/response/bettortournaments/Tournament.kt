/*
 * Holds one tournament's data, keeping its dates as unparsed strings.
 */
package com.fenlabex.network.model.response.bettortournaments

/**
 * Only finishedAt and template may be null.
 */
data class Tournament(
    val id: Int,
    val title: String,
    val prizeFund: Float,
    val prizeFundCurrency: String,
    val startDateTime: String,
    val endDateTime: String,
    val participationConfirmationType: Int,
    val finishedAt: String?,
    val template: Int?
)
