/*
 * Gson model of one casino limit choice; both id and text may be null.
 */
package com.fenlabex.network.model.response.casino

import com.google.gson.annotations.SerializedName

data class CasinoLimitOption(
    @SerializedName("id") val id: String?,
    @SerializedName("text") val text: String?,
)
