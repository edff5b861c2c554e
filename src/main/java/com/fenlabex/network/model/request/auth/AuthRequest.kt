package com.fenlabex.network.model.request.auth

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each key, so renaming a Kotlin property keeps the key unchanged. isFitToPlay is
 * the only non-null field and defaults to true.
 */
data class AuthRequest(
    @SerializedName("password") val password: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("firebaseToken") val firebaseToken: String?,
    @SerializedName("gpsAdId") val gpsAdId: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("confirmationCode") val confirmationCode: String?,
    @SerializedName("prefix") val prefix: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("isFitToPlay") val isFitToPlay: Boolean = true,
    @SerializedName("recaptcha") val recaptcha: String? = null
)
