/*
 * An event's statistics as a free-form JSON map keyed by string, both nullable.
 */
package com.fenlabex.network.model.response.events

import com.google.gson.annotations.SerializedName

data class StatisticData(
    @SerializedName("eventId") val eventId: Long? = null,
    @SerializedName("data") val data: Map<String, Any?>? = null,
)
