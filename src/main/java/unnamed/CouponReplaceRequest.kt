/*
 * Names the incoming bet by a string id and lists its replacement outcomes.
 */
package unnamed

data class CouponReplaceRequest(
    val incomingBetsBetId: String,
    val outcomes: List<CouponReplaceOutcome>,
)
