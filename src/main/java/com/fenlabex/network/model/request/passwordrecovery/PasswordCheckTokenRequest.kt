package com.fenlabex.network.model.request.passwordrecovery

import unnamed.JsonName

/**
 * recaptcha defaults to null, so the token alone constructs the request.
 */
data class PasswordCheckTokenRequest(
    @JsonName("token") val token: String,
    @JsonName("recaptcha") val recaptcha: String? = null
)
