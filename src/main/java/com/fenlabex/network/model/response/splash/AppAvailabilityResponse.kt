package com.fenlabex.network.model.response.splash

import unnamed.JsonName

/**
 * Only message has a default, null, so it may be absent.
 */
data class AppAvailabilityResponse(
    @JsonName("isCountryAllowed") val isCountryAllowed: Boolean,
    @JsonName("message") val message: String? = null,
)
