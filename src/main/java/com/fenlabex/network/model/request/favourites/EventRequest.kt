/*
 * Identifies one event for favourites by numeric id and integer event type.
 */
package com.fenlabex.network.model.request.favourites

data class EventRequest (
    val eventId   : Long,
    val eventType : Int,
)
