/*
 * One sport entry parsed by Gson, each property bound explicitly to its JSON key so renaming a
 * property keeps the wire name.
 */
package com.fenlabex.network.model.response.sportmenu

import com.google.gson.annotations.SerializedName

data class Sport(
    @SerializedName("id") val id: Long,
    @SerializedName("alias") val alias: String,
    @SerializedName("name") val name: String,
    @SerializedName("providerName") val providerName: String,
    @SerializedName("type") val type: String
)
