/*
 * Enabled flag with two lists of Long market ids, one for correct scores.
 */
package com.fenlabex.network.model.response.configurations

data class ConfigHomeAwayReversed(
    val enabled: Boolean,
    val marketIds: List<Long>,
    val marketIdsCorrectScores: List<Long>
)
