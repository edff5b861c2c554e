/*
 * Unwraps a response body whose challenge fields arrive nested under a "challenge" key.
 */
package com.fenlabex.network.model.response.altcha

import com.google.gson.annotations.SerializedName

data class AltchaChallengeWrapper(
    @SerializedName("challenge") val challenge: AltchaChallengeData
)
