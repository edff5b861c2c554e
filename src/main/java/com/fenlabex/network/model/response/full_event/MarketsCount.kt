/*
 * Pairs an event id with how many markets that event has.
 */
package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName

class MarketsCount {
    /**
     * Explicit names keep JSON keys fixed if properties are renamed.
     */
    @SerializedName("eventId")
    var eventId = 0L

    @SerializedName("marketsCount")
    var marketsCount = 0
}
