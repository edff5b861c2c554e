/*
 * Carries three separate flags, each set when one named limit applies.
 */
package com.fenlabex.socket.domain.model.payload

data class UserLimitReachedPayload(
    val sessionLimitReached: Boolean,
    val balanceLimitReached: Boolean,
    val onBetLimitExceeded: Boolean
)
