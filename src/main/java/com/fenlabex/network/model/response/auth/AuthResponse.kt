package com.fenlabex.network.model.response.auth

import unnamed.JsonName

data class AuthResponse(
    @JsonName("atoken") val atoken: String,
    @JsonName("bmToken") val bmToken: String,
)
