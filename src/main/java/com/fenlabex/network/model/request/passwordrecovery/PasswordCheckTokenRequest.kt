/*
 * Sends a token under the key token, with recaptcha defaulting to null when not supplied.
 */
package com.fenlabex.network.model.request.passwordrecovery

import com.google.gson.annotations.SerializedName

data class PasswordCheckTokenRequest(
    @SerializedName("token") val token: String,
    @SerializedName("recaptcha") val recaptcha: String? = null
)
