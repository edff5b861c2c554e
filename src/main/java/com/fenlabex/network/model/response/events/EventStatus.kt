/*
 * Extension functions group event statuses into canceled, finished and live, and build on each
 * other: finished reuses canceled. Analytics are decided from the status, the match time and a
 * statistic flag.
 */
package com.fenlabex.network.model.response.events

import kotlinx.serialization.Serializable

@Serializable
enum class EventStatus { UNDEFINED, LINE, ONLINE, STOPPED, ENDED, CLOSED, CANCELLED, DEAD }

private const val STATISTIC_IS_ON: Int = 1

fun EventStatus.isCanceled(): Boolean {
    return this == EventStatus.DEAD || this == EventStatus.CANCELLED || this == EventStatus.CLOSED
}

fun EventStatus.isFinished(): Boolean {
    return this == EventStatus.ENDED || isCanceled()
}

fun EventStatus.isLive(): Boolean {
    return this == EventStatus.ONLINE || this == EventStatus.STOPPED
}

fun EventStatus.needAnalytics(matchTime: String?, statistic: Int?): Boolean {
    // LINE always qualifies. ONLINE or STOPPED qualify only with a non-empty matchTime. Any status
    // qualifies when statistic equals 1.
    return (isLive() && !matchTime.isNullOrEmpty()) || this == EventStatus.LINE || statistic == STATISTIC_IS_ON
}
