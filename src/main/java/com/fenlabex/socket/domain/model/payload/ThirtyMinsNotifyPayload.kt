/*
 * Carries a single message string as an immutable data holder.
 */
package com.fenlabex.socket.domain.model.payload

data class ThirtyMinsNotifyPayload(
    val message: String
)
