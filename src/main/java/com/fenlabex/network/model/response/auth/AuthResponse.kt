/*
 * Carries the two token strings read from an authentication answer's JSON.
 */
package com.fenlabex.network.model.response.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("atoken") val atoken: String,
    @SerializedName("bmToken") val bmToken: String,
)
