/*
 * Tells whether the country is allowed, with an optional message defaulting to null.
 */
package com.fenlabex.network.model.response.splash

import com.google.gson.annotations.SerializedName

data class AppAvailabilityResponse(
    @SerializedName("isCountryAllowed") val isCountryAllowed: Boolean,
    @SerializedName("message") val message: String? = null,
)
