/*
 * Logout response; notification is nullable, so callers must handle its absence.
 */
package com.fenlabex.network.model.response.auth

data class LogoutResponseData(
    val notification: Notification?,
)
