/*
 * Tracker writes each event's key and parameters to the log under the Analytics tag. paramsOf
 * builds those parameters, keyed by each AnalyticsParam's key.
 */
package unnamed

import timber.log.Timber

/** Logs the app's analytics events with their parameters. */
class AnalyticsHelper {
    val tracker = Tracker()

    class Tracker {
        fun logEvent(event: AnalyticsEvent, params: Map<String, Any?>) {
            Timber.tag("Analytics").i("%s %s", event.key, params)
        }
    }

    companion object {
        /**
         * A ScreenName value is replaced by its value field. A repeated param keeps its last
         * value, since associate overwrites.
         */
        fun paramsOf(vararg params: Pair<AnalyticsParam, Any?>): Map<String, Any?> =
            params.associate { (param, value) -> param.key to if (value is ScreenName) value.value else value }
    }
}
