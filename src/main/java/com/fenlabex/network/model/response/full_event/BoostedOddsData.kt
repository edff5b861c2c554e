/*
 * Gson-mapped boosted odds entry that identifies an event, market and outcome, and carries a
 * margin boost. Specifiers are stored as a nullable raw string so Gson can fill them. They are
 * read back through a Specifiers wrapper, and the secondary constructor takes a Specifiers and
 * stores its value.
 */
package com.fenlabex.network.model.response.full_event

import com.fenlabex.network.model.response.coupon.Specifiers

import com.google.gson.annotations.SerializedName

data class BoostedOddsData(
    @SerializedName("oddsBoosterId")
    val oddsBoosterId: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("eventId")
    val eventId: Int?,
    @SerializedName("eventType")
    val eventType: Int?,
    @SerializedName("marketId")
    val marketId: Int?,
    @SerializedName("outcomeId")
    val outcomeId: Int?,
    @SerializedName("outcomeType")
    val outcomeType: Int?,
    @SerializedName("specifiers")
    private val rawSpecifiers: String? = null,
    @SerializedName("marginBoost")
    val marginBoost: Int,
) {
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
     * Builds a new Specifiers on each access, using String() when the raw value is null.
     */
    val specifiers: Specifiers
        get() = Specifiers(rawSpecifiers ?: String())
}
