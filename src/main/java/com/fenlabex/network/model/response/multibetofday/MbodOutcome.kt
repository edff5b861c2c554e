/*
 * Holds one betting outcome as Gson reads it from JSON, each property bound to the key named in
 * its annotation.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, so a caller must handle null for every other property; note that active
 * is an Int here, not a Boolean.
 */
data class MbodOutcome(
    @SerializedName("player") val player: Boolean?,
    @SerializedName("competitor") val competitor: Boolean?,
    @SerializedName("playerVendorId") val playerVendorId: Int?,
    @SerializedName("vendorOutcomeId") val vendorOutcomeId: String?,
    @SerializedName("id") val id: Long,
    @SerializedName("odds") val odds: Double?,
    @SerializedName("probabilities") val probabilities: Double?,
    @SerializedName("active") val active: Int?,
    @SerializedName("team") val team: Int?,
    @SerializedName("type") val type: Int?
)
