/*
 * The status of a market: either active or suspended.
 */
package unnamed

enum class MarketStatus { ACTIVE, SUSPENDED }
