package com.fenlabex.network.model.request.auth

import unnamed.JsonName

/**
 * JsonName fixes each key, so renaming a Kotlin property keeps the key unchanged. isFitToPlay is
 * the only non-null field and defaults to true.
 */
data class AuthRequest(
    @JsonName("password") val password: String?,
    @JsonName("email") val email: String?,
    @JsonName("firebaseToken") val firebaseToken: String?,
    @JsonName("gpsAdId") val gpsAdId: String?,
    @JsonName("phone") val phone: String?,
    @JsonName("confirmationCode") val confirmationCode: String?,
    @JsonName("prefix") val prefix: String?,
    @JsonName("type") val type: Int?,
    @JsonName("accessToken") val accessToken: String?,
    @JsonName("isFitToPlay") val isFitToPlay: Boolean = true,
    @JsonName("recaptcha") val recaptcha: String? = null
)
