package com.fenlabex.socket.domain.model.payload

/**
 * Half-limit-reached notification payload.
 */
data class HalfLimitReachedPayload(
    val message: String?,
)
