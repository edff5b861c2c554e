package com.fenlabex.network.model.response.registration

import com.fenlabex.network.model.response.auth.AuthResponse

/**
 * The new account's tokens, with what the completion screen shows: whether the user must verify
 * the identity first, and the site the account was moved from, if any.
 */
data class RegistrationResponse(
    val code: Int?,
    val message: String?,
    val data: AuthResponse,
    val ontarioVerify: Boolean?,
    val migrationSource: String?,
)
