/*
 * Names a market: its id paired with a nullable name.
 */
package com.fenlabex.network.model.response.market

import com.google.gson.annotations.SerializedName

data class MarketDescription(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
)
