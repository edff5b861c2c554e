/*
 * An event reference in a coupon answer: id and nullable name.
 */
package com.fenlabex.network.model.response.coupon

import com.google.gson.annotations.SerializedName

data class EventDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
)
