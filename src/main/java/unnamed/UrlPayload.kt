/*
 * A push payload with a URL; its tracking id is the optional tpid.
 */
package unnamed

data class UrlPayload(val url: String, val tpid: String? = null) : PushPayload() {
    override fun trackingId(): String? = tpid
}
