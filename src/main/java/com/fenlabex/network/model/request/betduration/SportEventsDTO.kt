/*
 * Carries sport ids as one string, defaulting to unknown when omitted.
 */
package com.fenlabex.network.model.request.betduration

data class SportEventsDTO(
    val sportIds: String = "unknown"
)
