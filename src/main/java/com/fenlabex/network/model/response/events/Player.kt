/*
 * A player from the server: its id and a nullable name.
 */
package com.fenlabex.network.model.response.events

import com.google.gson.annotations.SerializedName

data class Player(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
)
