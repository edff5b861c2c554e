/*
 * Sends a token, a new password and its confirmation under the key password_confirm, while
 * recaptcha defaults to null.
 */
package com.fenlabex.network.model.request.passwordrecovery

import com.google.gson.annotations.SerializedName

data class PasswordChangeRequest(
    @SerializedName("token") val token: String,
    @SerializedName("password") val password: String,
    @SerializedName("password_confirm") val passwordConfirm: String,
    @SerializedName("recaptcha") val recaptcha: String? = null
)
