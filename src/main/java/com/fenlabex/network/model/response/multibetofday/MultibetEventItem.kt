/*
 * Describes one selection inside a multibet of the day, which Gson maps field by field from the
 * JSON keys in the SerializedName annotations.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * Links a selection to its sport, market and outcome by their ids; only id is required, and the
 * specifier strings are kept as raw text, unparsed.
 */
data class MultibetEventItem(

    @SerializedName("id") val id: Long,

    @SerializedName("sportId") val sportId: Int?,
    @SerializedName("marketId") val marketId: Long?,
    @SerializedName("outcomeId") val outcomeId: Long?,
    @SerializedName("outcomeType") val outcomeType: Int?,
    @SerializedName("specifiers") val specifiers: String?,
    @SerializedName("extendedSpecifiers") val extendedSpecifiers: String?,
    @SerializedName("vendorId") val vendorId: Int?,

    )
