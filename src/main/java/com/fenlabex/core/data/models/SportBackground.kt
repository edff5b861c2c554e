/*
 * Gson model pairing a sport's id with its optional background image.
 */
package com.fenlabex.core.data.models

import com.google.gson.annotations.SerializedName

data class SportBackground(
    @SerializedName("id") val id: Long,
    @SerializedName("backgroundImage") val backgroundImage: String?,
)
