package unnamed

/** Logs how long Home was in use, from its start or the previous pause to each pause. */
class ScreenSessionTracker(
    private val analyticsHelper: AnalyticsHelper,
    private val clock: () -> Long = System::currentTimeMillis
) {
    private var startedAt = clock()

    fun onPause() {
        val now = clock()
        analyticsHelper.tracker.logEvent(
            AnalyticsEvent.SCREEN_SESSION,
            AnalyticsHelper.paramsOf(AnalyticsParam.DURATION_SECONDS to (now - startedAt) / 1000)
        )
        startedAt = now
    }
}
