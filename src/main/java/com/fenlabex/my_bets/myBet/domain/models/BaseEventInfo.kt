/*
 * Holds an event's type, id and status, and can be passed in Android bundles or serialized with
 * kotlinx.serialization.
 */
package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable
import com.fenlabex.network.model.response.events.EventStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BaseEventInfo(
    val eventType: Int,
    val eventId: Long,
    val eventStatus: EventStatus,
) : Parcelable
