package com.fenlabex.network.model.request.passwordrecovery

import unnamed.JsonName

/**
 * Only type is required; email and phone both default to null.
 */
data class PasswordResetRequest(
    @JsonName("email") val email: String? = null,
    @JsonName("phone") val phone: String? = null,
    @JsonName("type") val type: Int,
    @JsonName("prefix") val prefix: String? = null,
    @JsonName("recaptcha") val recaptcha: String? = null
)
