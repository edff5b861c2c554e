/*
 * A market: its id, numeric type and an optional specifiers string.
 */
package com.fenlabex.network.model.response.market

import com.google.gson.annotations.SerializedName

data class Market(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("specifiers") val specifiers: String? = null,
)
