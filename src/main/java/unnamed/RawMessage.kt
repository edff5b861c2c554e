package unnamed

/**
 * A socket message exactly as received, for messages no model reads.
 */
data class RawMessage(val text: String)
