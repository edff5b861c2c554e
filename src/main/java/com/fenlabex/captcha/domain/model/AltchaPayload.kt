/*
 * Holds five private values under Gson SerializedName keys that equal their property names. Other
 * Kotlin code cannot read them directly, but Gson reads and writes them by reflection.
 */
package com.fenlabex.captcha.domain.model

import com.google.gson.annotations.SerializedName

data class AltchaPayload(
    @SerializedName("algorithm") private val algorithm: String,
    @SerializedName("challenge") private val challenge: String,
    @SerializedName("number") private val number: Int,
    @SerializedName("salt") private val salt: String,
    @SerializedName("signature") private val signature: String
)
