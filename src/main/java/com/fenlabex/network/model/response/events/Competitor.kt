/*
 * A competitor in an event: its id and a nullable name.
 */
package com.fenlabex.network.model.response.events

import com.google.gson.annotations.SerializedName

data class Competitor(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
)
