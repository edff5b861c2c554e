package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * Only id is non-nullable; every other field may be null, so readers must handle each one.
 */
data class MbodOutcome(
    @JsonName("player") val player: Boolean?,
    @JsonName("competitor") val competitor: Boolean?,
    @JsonName("playerVendorId") val playerVendorId: Int?,
    @JsonName("vendorOutcomeId") val vendorOutcomeId: String?,
    @JsonName("id") val id: Long,
    @JsonName("odds") val odds: Double?,
    @JsonName("probabilities") val probabilities: Double?,
    @JsonName("active") val active: Int?,
    @JsonName("team") val team: Int?,
    @JsonName("type") val type: Int?
)
