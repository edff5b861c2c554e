/*
 * Betslip UI state; the default null betslip means there is none.
 */
package unnamed

data class BetslipState(val betslip: Betslip? = null)
