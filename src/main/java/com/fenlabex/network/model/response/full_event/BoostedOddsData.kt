package com.fenlabex.network.model.response.full_event

import com.fenlabex.network.model.response.coupon.Specifiers

import com.google.gson.annotations.SerializedName as b_2

data class BoostedOddsData(
    @b_2("oddsBoosterId")
    val oddsBoosterId: Int?,
    @b_2("status")
    val status: Int?,
    @b_2("eventId")
    val eventId: Int?,
    @b_2("eventType")
    val eventType: Int?,
    @b_2("marketId")
    val marketId: Int?,
    @b_2("outcomeId")
    val outcomeId: Int?,
    @b_2("outcomeType")
    val outcomeType: Int?,
    @b_2("specifiers")
    private val rawSpecifiers: String? = null,
    @b_2("marginBoost")
    val marginBoost: Int,
) {
    /**
     * Stores the wrapper's raw value, so the specifiers getter rebuilds an equal Specifiers from
     * it.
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
        marginBoost: Int,
    ) : this(
        oddsBoosterId,
        status,
        eventId,
        eventType,
        marketId,
        outcomeId,
        outcomeType,
        specifiers.value,
        marginBoost
    )

    /**
     * Built anew on each access; a null raw value is wrapped as an empty string, so this never
     * returns null.
     */
    val specifiers: Specifiers
        get() = Specifiers(rawSpecifiers ?: String())
}
