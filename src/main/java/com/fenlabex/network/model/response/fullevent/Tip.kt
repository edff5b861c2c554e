/*
 * An event's tips: the event's optional id and its list of tip details.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName

data class Tip(
    @SerializedName("eventId") val eventId: Long? = null,
    @SerializedName("details") val details: List<TipDetail> = emptyList(),
)
