/*
 * Identifies an event by type, id and status, plus a home/away reversal flag that defaults to
 * false.
 */
package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.fenlabex.network.model.response.events.EventStatus

@Parcelize
@Serializable
data class BaseEventInfo(
    val eventType: Int,
    val eventId: Long,
    val eventStatus: EventStatus,
    val isHomeAwayReversed: Boolean = false
): Parcelable {
    /**
     * Empty companion, a target for extension functions.
     */
    companion object;
}
