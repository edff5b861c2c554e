/*
 * Only type, an integer, must be given, because email, phone, prefix and recaptcha all default to
 * null.
 */
package com.fenlabex.network.model.request.passwordrecovery

import com.google.gson.annotations.SerializedName

data class PasswordResetRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("type") val type: Int,
    @SerializedName("prefix") val prefix: String? = null,
    @SerializedName("recaptcha") val recaptcha: String? = null
)
