/*
 * Gson model for a boosted-odds offer tied to an event, market and outcome. Specifiers come from
 * JSON as a raw string and are exposed wrapped in Specifiers. The secondary constructor takes a
 * Specifiers and keeps only its value, so both creation paths store the same raw form.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName
import com.fenlabex.network.model.response.coupon.Specifiers

data class BoostedOddsData constructor(
    @SerializedName("oddsBoosterId") val oddsBoosterId: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("eventId") val eventId: Int?,
    @SerializedName("eventType") val eventType: Int?,
    @SerializedName("marketId") val marketId: Int?,
    @SerializedName("outcomeId") val outcomeId: Int?,
    @SerializedName("outcomeType") val outcomeType: Int?,
    @SerializedName("specifiers") private val rawSpecifiers: String? = null,
    @SerializedName("boostMethod") val boostMethod: Int,
    @SerializedName("marginBoost") val marginBoost: Int? = null,
    @SerializedName("factorBoost") val factorBoost: Double? = null,
) {
    /**
     * Unwraps specifiers.value into rawSpecifiers, so equality and copy() in this data class work
     * on the raw string rather than the wrapper.
     */
    constructor(
        oddsBoosterId: Int?,
        status: Int?,
        eventId: Int?,
        eventType: Int?,
        marketId: Int?,
        outcomeId: Int?,
        outcomeType: Int?,
        specifiers: Specifiers,
        boostMethod: Int,
        marginBoost: Int?,
        factorBoost: Double?,
    ) : this(
        oddsBoosterId = oddsBoosterId,
        status = status,
        eventId = eventId,
        eventType = eventType,
        marketId = marketId,
        outcomeId = outcomeId,
        outcomeType = outcomeType,
        rawSpecifiers = specifiers.value,
        boostMethod = boostMethod,
        marginBoost = marginBoost,
        factorBoost = factorBoost
    )

    /**
     * Built anew on each access and never cached, with a null raw value mapped to an empty string
     * before wrapping.
     */
    val specifiers: Specifiers
        get() = Specifiers(rawSpecifiers ?: "")
}
