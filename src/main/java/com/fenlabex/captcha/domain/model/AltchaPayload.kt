package com.fenlabex.captcha.domain.model

import unnamed.JsonName

/**
 * Fields are private, so other code cannot read them directly.
 */
data class AltchaPayload(
    @JsonName("algorithm") private val algorithm: String,
    @JsonName("challenge") private val challenge: String,
    @JsonName("number") private val number: Int,
    @JsonName("salt") private val salt: String,
    @JsonName("signature") private val signature: String
)
