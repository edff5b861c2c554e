package unnamed

/** Reads what a push message's data carries. */
interface PayloadSource {
    fun parse(data: Map<String, String>): PushPayload
}
