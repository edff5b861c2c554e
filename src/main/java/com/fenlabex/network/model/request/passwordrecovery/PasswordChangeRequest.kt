package com.fenlabex.network.model.request.passwordrecovery

import unnamed.JsonName

/**
 * Both password and passwordConfirm are sent; nothing here checks that they match.
 */
data class PasswordChangeRequest(
    @JsonName("token") val token: String,
    @JsonName("password") val password: String,
    @JsonName("password_confirm") val passwordConfirm: String,
    @JsonName("recaptcha") val recaptcha: String? = null
)
