package com.fenlabex.network.model.response.altcha

import unnamed.JsonName

data class AltchaChallengeData(
    @JsonName("algorithm") val algorithm: String,
    @JsonName("challenge") val challenge: String,
    @JsonName("maxNumber") val maxNumber: Int,
    @JsonName("salt") val salt: String,
    @JsonName("signature") val signature: String
)
