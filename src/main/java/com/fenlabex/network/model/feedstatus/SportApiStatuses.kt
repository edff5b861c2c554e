/*
 * Keeps per-vendor feed and live odds flags plus one shared live bets flag as an immutable value.
 * Each with method returns this when the id is not positive or the value would not change, and
 * otherwise returns a changed copy. Live odds overrides take priority over the snapshot id set,
 * and statusOf fills unset flags with true.
 */
package com.fenlabex.network.model.feedstatus

data class SportApiStatuses(
    private val liveOddsEnabledVendorIds: Set<Int>? = null,
    private val liveOddsOverrides: Map<Int, Boolean> = emptyMap(),
    private val feedStatusByVendorId: Map<Int, Boolean> = emptyMap(),
    private val liveBetsEnabled: Boolean? = null,
) {

    fun statusOf(vendorId: Int?): SportApiStatus? {
        // Non-positive vendor ids are treated as absent.
        val vendorId = vendorId?.takeIf { it > 0 } ?: return null

        val feedStatus = feedStatusByVendorId[vendorId]
        val liveOddsEnabled = liveOddsOverrides[vendorId]
            ?: liveOddsEnabledVendorIds?.contains(vendorId)

        // Null only when nothing is known, e.g. vendor 5 is in neither map, the id set is null and
        // liveBetsEnabled is null; liveBetsEnabled alone still yields a status.
        if (feedStatus == null && liveOddsEnabled == null && liveBetsEnabled == null) {
            return null
        }

        return SportApiStatus(
            feedIsUp = feedStatus ?: true,
            liveBetsEnabled = liveBetsEnabled ?: true,
            liveOddsEnabled = liveOddsEnabled ?: true,
        )
    }

    fun withFeedStatus(vendorId: Int?, isUp: Boolean): SportApiStatuses {
        val vendorId = vendorId?.takeIf { it > 0 } ?: return this
        if (feedStatusByVendorId[vendorId] == isUp) return this

        return copy(feedStatusByVendorId = feedStatusByVendorId + (vendorId to isUp))
    }

    fun withLiveOddsStatus(vendorId: Int?, enabled: Boolean): SportApiStatuses {
        val vendorId = vendorId?.takeIf { it > 0 } ?: return this
        val current = liveOddsOverrides[vendorId]
            ?: liveOddsEnabledVendorIds?.contains(vendorId)

        // Current is null when there is no id set, so enabling vendor 3 then still stores an
        // override.
        if (current == enabled) return this

        return copy(liveOddsOverrides = liveOddsOverrides + (vendorId to enabled))
    }

    fun withLiveBetsStatus(enabled: Boolean): SportApiStatuses {
        if (liveBetsEnabled == enabled) return this
        return copy(liveBetsEnabled = enabled)
    }

    companion object {
        /**
         * Filtering out non-positive ids matches the id checks in the other methods.
         */
        fun fromSnapshot(
            liveOddsEnabledVendorIds: Set<Int>,
            liveBetsEnabled: Boolean
        ) = SportApiStatuses(
            liveOddsEnabledVendorIds = liveOddsEnabledVendorIds.filterTo(LinkedHashSet()) { it > 0 },
            liveBetsEnabled = liveBetsEnabled,
        )
    }
}
