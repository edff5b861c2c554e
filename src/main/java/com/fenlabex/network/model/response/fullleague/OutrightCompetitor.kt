/*
 * Pairs an outright competitor's numeric id with its non-null name.
 */
package com.fenlabex.network.model.response.fullleague

internal data class OutrightCompetitor(
    val id: Long,
    val name: String
)
