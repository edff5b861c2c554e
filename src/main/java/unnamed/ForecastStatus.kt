/*
 * Outcome of a forecast: still active, won or lost.
 */
package unnamed

enum class ForecastStatus { ACTIVE, WON, LOST }
