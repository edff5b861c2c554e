/*
 * A push payload carrying a deep link; its tpid is the tracking id.
 */
package unnamed

data class DeeplinkPayload(val deeplink: String, val tpid: String? = null) : PushPayload() {
    override fun trackingId(): String? = tpid
}
