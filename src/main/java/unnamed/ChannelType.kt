package unnamed

/** Realtime channels; each user has its own channel per type. */
enum class ChannelType(val prefix: String) {
    USER_COMMON("user_common");

    fun channelFor(userKey: String): String = "$prefix#$userKey"
}
