/*
 * Holds one coupon outcome: its event, market and outcome ids, two optional odds, and flags. The
 * primary constructor stores the specifiers as a raw nullable string under the Gson key
 * "specifiers". The three secondary constructors take a Specifiers wrapper and store its value.
 * The specifiers property rebuilds that wrapper on every read, and effectiveOdd is fixed once when
 * the object is constructed.
 */
package com.fenlabex.coupon.domain.data

import com.google.gson.annotations.SerializedName
import unnamed.EventKey
import com.fenlabex.network.model.response.coupon.Specifiers

/**
 * Equality, hashCode and copy cover only these primary-constructor values, including the private
 * rawSpecifiers. eventType defaults to 0, and the three flags default to false.
 */
data class CouponOutcome(
    val outcomeId: Long,
    val marketId: Long,
    val eventId: Long,
    val eventType: Int = 0,
    @SerializedName("specifiers") private val rawSpecifiers: String? = null,
    val outcomeType: Int,
    val oddAmount: Float?,
    val boostedOddAmount: Float?,
    val isBetBuilder: Boolean,
    val isSynced: Boolean = false,
    val isHadToAccept: Boolean = false,
    val preCannedItemIdentifier: String? = null,
    val connectionId: Int? = null
) {
    /**
     * Takes the ids in event-first order and an explicit isSynced, but always sets isHadToAccept
     * to false.
     */
    constructor(
        eventId: Long,
        eventType: Int,
        marketId: Long,
        outcomeId: Long,
        outcomeType: Int,
        specifiers: Specifiers,
        oddAmount: Float?,
        boostedOddAmount: Float?,
        isBetBuilder: Boolean,
        isSynced: Boolean,
        preCannedItemIdentifier: String? = null,
        connectionId: Int? = null
    ) : this(
        outcomeId = outcomeId,
        marketId = marketId,
        eventId = eventId,
        eventType = eventType,
        rawSpecifiers = specifiers.value,
        outcomeType = outcomeType,
        oddAmount = oddAmount,
        boostedOddAmount = boostedOddAmount,
        isBetBuilder = isBetBuilder,
        isSynced = isSynced,
        isHadToAccept = false,
        preCannedItemIdentifier = preCannedItemIdentifier,
        connectionId = connectionId
    )

    /**
     * Same argument order as the constructor above but without isSynced, so both isSynced and
     * isHadToAccept end up false.
     */
    constructor(
        eventId: Long,
        eventType: Int,
        marketId: Long,
        outcomeId: Long,
        outcomeType: Int,
        specifiers: Specifiers,
        oddAmount: Float?,
        boostedOddAmount: Float?,
        isBetBuilder: Boolean,
        preCannedItemIdentifier: String? = null,
        connectionId: Int? = null
    ) : this(
        outcomeId = outcomeId,
        marketId = marketId,
        eventId = eventId,
        eventType = eventType,
        rawSpecifiers = specifiers.value,
        outcomeType = outcomeType,
        oddAmount = oddAmount,
        boostedOddAmount = boostedOddAmount,
        isBetBuilder = isBetBuilder,
        isSynced = false,
        isHadToAccept = false,
        preCannedItemIdentifier = preCannedItemIdentifier,
        connectionId = connectionId
    )

    /**
     * Uses the primary constructor's outcome-first argument order and passes every flag through.
     * It differs only by taking Specifiers instead of a raw string, and eventType has no default
     * here.
     */
    constructor(
        outcomeId: Long,
        marketId: Long,
        eventId: Long,
        eventType: Int,
        specifiers: Specifiers,
        outcomeType: Int,
        oddAmount: Float?,
        boostedOddAmount: Float?,
        isBetBuilder: Boolean,
        isSynced: Boolean,
        isHadToAccept: Boolean,
        preCannedItemIdentifier: String? = null,
        connectionId: Int? = null
    ) : this(
        outcomeId = outcomeId,
        marketId = marketId,
        eventId = eventId,
        eventType = eventType,
        rawSpecifiers = specifiers.value,
        outcomeType = outcomeType,
        oddAmount = oddAmount,
        boostedOddAmount = boostedOddAmount,
        isBetBuilder = isBetBuilder,
        isSynced = isSynced,
        isHadToAccept = isHadToAccept,
        preCannedItemIdentifier = preCannedItemIdentifier,
        connectionId = connectionId
    )

    // Boosted odd wins over the regular one; 1 when neither is known.
    val effectiveOdd: Float = boostedOddAmount ?: oddAmount ?: 1f

    /**
     * A null raw value is replaced by an empty string before wrapping, so this property never
     * yields null.
     */
    val specifiers: Specifiers get() = Specifiers(rawSpecifiers ?: "")
    /**
     * Builds a fresh EventKey from eventId and eventType on each read.
     */
    val eventKey get() = EventKey(eventId, eventType)

    /**
     * Compares the two fields directly instead of building an EventKey, so no EventKey equality is
     * involved. For example, eventId 5 with eventType 0 matches only a key whose eventId is 5 and
     * eventType is 0.
     */
    fun matchesEventKey(key: EventKey): Boolean = eventId == key.eventId && eventType == key.eventType
}
