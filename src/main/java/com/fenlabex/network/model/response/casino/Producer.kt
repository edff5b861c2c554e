/*
 * A game's producer as the server sends it: numeric id, name and text.
 */
package com.fenlabex.network.model.response.casino

import com.google.gson.annotations.SerializedName

data class Producer(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("text") val text: String,
)
