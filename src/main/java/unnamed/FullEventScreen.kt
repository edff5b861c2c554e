/*
 * Home destination for one event of a sport, optionally flagged top.
 */
package unnamed

data class FullEventScreen(val eventId: Long, val sportId: Long, val isTop: Boolean = false) : HomeDestination
