/*
 * A closed set of navigation targets: a statistics URL, a full event by event and sport id, a full
 * league by outright id, or None when nothing opens.
 */
package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class EventNavigationType : Parcelable {

    @Parcelize
    @Serializable
    data class ToStatistics(val url: String) : EventNavigationType()

    @Parcelize
    @Serializable
    data object None : EventNavigationType()

    @Parcelize
    @Serializable
    data class ToFullEvent(val eventId: Long, val sportId: Long) : EventNavigationType()

    @Parcelize
    @Serializable
    data class ToFullLeague(val outrightId: Long) : EventNavigationType()
}
