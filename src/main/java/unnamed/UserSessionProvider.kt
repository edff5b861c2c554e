package unnamed

/** The signed-in user's key for realtime channels, and when the user's session began. */
class UserSessionProvider(timeProvider: TimeProviderImpl) {
    var userKey: String = ""
    var sessionStart: Long = timeProvider.now()
}
