/*
 * Holds host, key and brand strings, each nullable, so absent JSON fields become null.
 */
package com.fenlabex.network.model.response.configurations

import com.google.gson.annotations.SerializedName

data class BetBuilderData(
    @SerializedName("host") val host: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("brand") val brand: String?,
)
