/*
 * Pairs an integer ban type with an optional message.
 */
package unnamed

data class BanEvent(val type: Int, val message: String?)
