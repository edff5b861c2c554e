/*
 * Identifies an event by its id together with its type.
 */
package unnamed

data class EventKey(
    val eventId: Long,
    val eventType: Int,
)
