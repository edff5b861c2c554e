/*
 * Maps push notification permission states to non-contiguous integer status codes.
 */
package com.fenlabex.smartico.model

internal enum class PushNotificationUserStatus(val status: Int) {
    ALLOWED(0),
    BLOCKED(2),
    NOT_SUPPORTED(4),
}
