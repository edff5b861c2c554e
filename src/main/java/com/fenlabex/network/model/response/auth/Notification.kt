/*
 * Every field defaults to null, so kotlinx.serialization decodes missing keys as null rather than
 * failing.
 */
package com.fenlabex.network.model.response.auth

import kotlinx.serialization.Serializable

@Serializable
data class Notification(
    val lastLoggedIn: String? = null,
    val lastLogoutAt: String? = null,
    val userLimits: List<UserLimitResponse>? = null
)
