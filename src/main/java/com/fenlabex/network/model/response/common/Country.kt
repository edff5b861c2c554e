/*
 * A country from the server by id, with a nullable code and name.
 */
package com.fenlabex.network.model.response.common

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
)
