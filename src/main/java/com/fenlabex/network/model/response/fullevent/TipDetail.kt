/*
 * Holds one tip's text, market, outcome and vendor ids, keeping the specifier as the raw JSON
 * string.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName
import com.fenlabex.network.model.response.coupon.Specifiers as Specifier

data class TipDetail(
    val text: String,
    val marketId: Long,
    val vendorId: String,
    val outcomeId: Long,
    @field:SerializedName("specifier")
    val rawSpecifier: String? = null
) {
    /**
     * Builds a new Specifier on every read, passing an empty string when no specifier was sent.
     */
    val specifier get() = Specifier(rawSpecifier.orEmpty())
}
