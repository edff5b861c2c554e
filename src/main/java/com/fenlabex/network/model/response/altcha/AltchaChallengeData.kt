/*
 * Gson binds each annotated JSON key to its field, so properties can be renamed without changing
 * the expected response.
 */
package com.fenlabex.network.model.response.altcha

import com.google.gson.annotations.SerializedName

data class AltchaChallengeData(
    @SerializedName("algorithm") val algorithm: String,
    @SerializedName("challenge") val challenge: String,
    @SerializedName("maxNumber") val maxNumber: Int,
    @SerializedName("salt") val salt: String,
    @SerializedName("signature") val signature: String
)
