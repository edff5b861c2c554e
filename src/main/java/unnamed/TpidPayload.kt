/*
 * A push payload whose tracking id is its tpid.
 */
package unnamed

data class TpidPayload(val tpid: String) : PushPayload() {
    override fun trackingId(): String = tpid
}
