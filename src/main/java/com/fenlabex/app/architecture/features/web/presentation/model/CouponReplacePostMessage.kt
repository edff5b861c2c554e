package com.fenlabex.app.architecture.features.web.presentation.model

import unnamed.CouponReplaceOutcome
import unnamed.CouponReplaceRequest
import unnamed.JsonName

data class CouponReplacePostMessage(
    @field:JsonName("incomingBetsBetId") val incomingBetsBetId: String,
    @field:JsonName("outcomes") val outcomes: List<OutcomePayload>,
) {
    /**
     * Outcomes keep their order; an empty list gives a request with no outcomes.
     */
    fun toRequest(): CouponReplaceRequest = CouponReplaceRequest(
        incomingBetsBetId,
        outcomes.map(OutcomePayload::toOutcome),
    )
    data class OutcomePayload(
        @field:JsonName("outcomeId") val outcomeId: Long,
        @field:JsonName("eventId") val eventId: Long,
        @field:JsonName("marketId") val marketId: Long,
        @field:JsonName("specifiers") val specifiers: String?,
        @field:JsonName("outcomeType") val outcomeType: Int,
        @field:JsonName("eventType") val eventType: Int,
    ) {
        // A null specifiers is passed on as an empty string, never as null.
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
