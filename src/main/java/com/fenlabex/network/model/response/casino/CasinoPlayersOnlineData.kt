/*
 * Gson model of how many players are online in one game; the JSON "id" field fills gameId.
 */
package com.fenlabex.network.model.response.casino

import com.google.gson.annotations.SerializedName

data class CasinoPlayersOnlineData(
    @SerializedName("id") val gameId: Long = 0L,
    @SerializedName("count") val count: Int = 0,
)
