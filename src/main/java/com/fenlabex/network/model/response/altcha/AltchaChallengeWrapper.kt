package com.fenlabex.network.model.response.altcha

import unnamed.JsonName

/**
 * The challenge fields arrive nested under a "challenge" key, not top-level.
 */
data class AltchaChallengeWrapper(
    @JsonName("challenge") val challenge: AltchaChallengeData
)
