package unnamed

import timber.log.Timber

/** Stand-in for the analytics service: events go to the app's log. */
class AnalyticsTracker {
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        Timber.tag("analytics").i("%s %s", name, params)
    }
}
