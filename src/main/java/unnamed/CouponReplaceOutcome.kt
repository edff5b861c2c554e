/*
 * One outcome's ids, specifiers and type codes for a coupon replace request.
 */
package unnamed

data class CouponReplaceOutcome(
    val outcomeId: Long,
    val eventId: Long,
    val marketId: Long,
    val specifiers: String,
    val outcomeType: Int,
    val eventType: Int,
)
