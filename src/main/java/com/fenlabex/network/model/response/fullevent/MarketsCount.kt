/*
 * Pairs an event id with its count of markets, read by Gson from same-named JSON keys; both start
 * at zero.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName

class MarketsCount {
    @SerializedName("eventId")
    var eventId = 0L

    @SerializedName("marketsCount")
    var marketsCount = 0
}
