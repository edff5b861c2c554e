package com.fenlabex.network.model.response.fullevent

import unnamed.JsonName

/**
 * One row pairs an event id with its market count. Both fields start at 0.
 */
class MarketsCount {
    @JsonName("eventId")
    var eventId = 0L

    @JsonName("marketsCount")
    var marketsCount = 0
}
