package unnamed

/** What a push message carries; the tracking id ("tpid") ties its opening to the campaign. */
sealed class PushPayload {
    open fun trackingId(): String? = null
}
