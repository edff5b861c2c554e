package com.fenlabex.socket.domain.model

/**
 * Availability of connections, kept as the set of connection ids that are up.
 */
data class ConnectionAvailability(
    /**
     * `null` means availability state is unknown.
     * An empty set means "no confirmed UP connections".
     */
    private val upConnectionIds: Set<Int>? = null,
) {

    /**
     * Reads UNKNOWN for a null id, an id of zero or less, or unknown state; otherwise an id
     * missing from the set is DOWN.
     */
    fun statusOf(connectionId: Int?): ConnectionStatus {
        val id = connectionId?.takeIf { it > 0 } ?: return ConnectionStatus.UNKNOWN
        val ups = upConnectionIds ?: return ConnectionStatus.UNKNOWN
        return if (id in ups) ConnectionStatus.UP else ConnectionStatus.DOWN
    }

    /**
     * Returns this unchanged for a bad id, unknown state or UNKNOWN status, so UNKNOWN never
     * clears an id.
     */
    fun withStatus(connectionId: Int?, status: ConnectionStatus): ConnectionAvailability {
        val id = connectionId?.takeIf { it > 0 } ?: return this
        val current = upConnectionIds ?: return this
        val updated = when (status) {
            ConnectionStatus.UP -> current + id
            ConnectionStatus.DOWN -> current - id
            ConnectionStatus.UNKNOWN -> return this
        }
        // Reuses this instance when adding a present id or removing an absent one.
        return if (updated == current) this else copy(upConnectionIds = updated)
    }

    companion object {
        /**
         * A snapshot always makes state known, even when empty; ids of zero or less are dropped.
         */
        fun fromSnapshot(connectionIdsUp: Set<Int>): ConnectionAvailability =
            ConnectionAvailability(
                upConnectionIds = connectionIdsUp.filterTo(linkedSetOf()) { it > 0 },
            )
    }
}
