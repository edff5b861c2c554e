package unnamed

/**
 * The game's attribute flags as the server sends them, one bit each.
 */
@JvmInline
value class GameAttributes(val value: Int) {
    companion object {
        fun of(value: Int) = GameAttributes(value)
    }
}
