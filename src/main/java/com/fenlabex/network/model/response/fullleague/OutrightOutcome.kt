/*
 * Describes one outcome of an outright market. The JSON key active fills outcomeStatus, and isBet
 * is the only mutable field.
 */
package com.fenlabex.network.model.response.fullleague

import com.google.gson.annotations.SerializedName
import unnamed.OutcomeStatus
import unnamed.OutcomeType

data class OutrightOutcome(
    val vendorOutcomeId: String?,
    val id: Long,
    val odds: Float?,
    @SerializedName("active") val outcomeStatus: OutcomeStatus,
    val team: Any?,
    val type: OutcomeType,
    var isBet: Boolean = false
)
