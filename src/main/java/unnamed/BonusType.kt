/*
 * Two bonus kinds: risk-free bet and free bet.
 */
package unnamed

enum class BonusType { RISK_FREE_BET, FREE_BET }
