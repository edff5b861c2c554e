package com.fenlabex.network.model.response.fullevent

import unnamed.JsonName
import com.fenlabex.network.model.response.coupon.Specifiers

/**
 * Only primary-constructor properties take part in equals, hashCode and copy, so boosts compare by
 * the raw specifiers string, not the parsed Specifiers.
 */
data class BoostedOddsData constructor(
    @JsonName("oddsBoosterId") val oddsBoosterId: Int?,
    @JsonName("status") val status: Int?,
    @JsonName("eventId") val eventId: Int?,
    @JsonName("eventType") val eventType: Int?,
    @JsonName("marketId") val marketId: Int?,
    @JsonName("outcomeId") val outcomeId: Int?,
    @JsonName("outcomeType") val outcomeType: Int?,
    @JsonName("specifiers") private val rawSpecifiers: String? = null,
    @JsonName("boostMethod") val boostMethod: Int,
    @JsonName("marginBoost") val marginBoost: Int? = null,
    @JsonName("factorBoost") val factorBoost: Double? = null,
) {
    /**
     * Builds from parsed Specifiers but keeps only its raw string.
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
     * Built anew on every read; a null raw value is passed on as an empty string.
     */
    val specifiers: Specifiers
        get() = Specifiers(rawSpecifiers ?: "")
}
