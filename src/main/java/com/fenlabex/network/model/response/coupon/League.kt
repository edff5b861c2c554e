/*
 * A league in a coupon answer: its id and nullable name.
 */
package com.fenlabex.network.model.response.coupon

import com.google.gson.annotations.SerializedName

data class League(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
)
