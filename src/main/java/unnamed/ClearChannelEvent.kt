/*
 * A plain singleton object with no state.
 */
package unnamed

object ClearChannelEvent
