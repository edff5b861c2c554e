/*
 * Holds a betslip's coupon outcomes and its integer type.
 */
package unnamed

import com.fenlabex.coupon.domain.data.CouponOutcome

data class Betslip(val outcomes: List<CouponOutcome>, val type: Int)
