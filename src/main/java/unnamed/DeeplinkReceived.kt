/*
 * A HomeEvent holding the deep link string that was received.
 */
package unnamed

data class DeeplinkReceived(val deeplink: String) : HomeEvent
