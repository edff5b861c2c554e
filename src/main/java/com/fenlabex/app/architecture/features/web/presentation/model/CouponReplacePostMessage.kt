/*
 * Holds a coupon-replace message as Gson parses it and converts it into the domain request.
 * toRequest keeps the bet id and maps each outcome payload through toOutcome, keeping their order.
 */
package com.fenlabex.app.architecture.features.web.presentation.model

import com.google.gson.annotations.SerializedName
import unnamed.CouponReplaceOutcome
import unnamed.CouponReplaceRequest

data class CouponReplacePostMessage(
    @field:SerializedName("incomingBetsBetId") val incomingBetsBetId: String,
    @field:SerializedName("outcomes") val outcomes: List<OutcomePayload>,
) {
    /**
     * An empty outcomes list yields a request with an empty list.
     */
    fun toRequest(): CouponReplaceRequest = CouponReplaceRequest(
        incomingBetsBetId,
        outcomes.map(OutcomePayload::toOutcome),
    )
    data class OutcomePayload(
        @field:SerializedName("outcomeId") val outcomeId: Long,
        @field:SerializedName("eventId") val eventId: Long,
        @field:SerializedName("marketId") val marketId: Long,
        @field:SerializedName("specifiers") val specifiers: String?,
        @field:SerializedName("outcomeType") val outcomeType: Int,
        @field:SerializedName("eventType") val eventType: Int,
    ) {
        // A null specifiers value is replaced through orEmpty, so the outcome gets a non-null
        // string. The other fields pass through unchanged.
        fun toOutcome(): CouponReplaceOutcome = CouponReplaceOutcome(
            outcomeId,
            eventId,
            marketId,
            specifiers.orEmpty(),
            outcomeType,
            eventType
        )
    }
}
