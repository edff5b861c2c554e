/*
 * A currency from the server: its code and a nullable name.
 */
package com.fenlabex.network.model.response.common

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String?,
)
