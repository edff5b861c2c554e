package deeplink

import unnamed.PushPayload
import unnamed.AnalyticsTracker

/** Records that the app was opened from a push or a link, with the push's tracking id. */
class DeepLinkLogger(private val analytics: AnalyticsTracker) {
    fun openDeepLink(payload: PushPayload, tpid: String?) {
        analytics.logEvent("push_open", mapOf("payload" to payload::class.simpleName, "tpid" to tpid))
    }
}
