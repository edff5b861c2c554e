/*
 * Request that replaces the outcomes of one incoming-bets bet: the bet's string id plus a list of
 * outcomes, each identified by numeric ids.
 */
package com.fenlabex.network.model.request.coupon

data class IncomingBetsCouponReplaceRequest(
    val incomingBetsBetId: String,
    val outcomes : List<Outcome>,
) {
    data class Outcome(
        val outcomeId   : Long,
        val eventId     : Long,
        val marketId    : Long,
        val specifiers  : String,
        val outcomeType : Int,
        val eventType   : Int,
        val madeFrom    : Int
    )
}
