/*
 * Pairs the vendor status lookup with an optional set of connection ids.
 */
package com.fenlabex.network.model.feedstatus

data class SportApiStatusResponse(
    val apiStatuses: SportApiStatuses = SportApiStatuses(),
    val connectionIdsUp: Set<Int>? = null,
)
