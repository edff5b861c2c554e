/*
 * Response body wrapping a single Notification, read from its notification field.
 */
package com.fenlabex.network.model.response.accountverification

data class AuthNotificationData(
    val notification: Notification
)
