/*
 * Wraps several limit-percent payloads in one list, keeping their given order.
 */
package com.fenlabex.socket.domain.model.payload

data class UserLimitPercentPayloadList(
    val messages: List<UserLimitPercentPayload>
)
