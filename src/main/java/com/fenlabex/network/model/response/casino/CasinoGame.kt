/*
 * Describes one casino game as Gson reads it: its ids, name, rtp, producer and attributes. Rtp has
 * no SerializedName annotations, so its JSON keys must match its field names, and hasLive reads
 * false when absent.
 */
package com.fenlabex.network.model.response.casino

import com.google.gson.annotations.SerializedName
import unnamed.GameAttributes

data class CasinoGame(
    @SerializedName("id") val id: Long,
    @SerializedName("gameProviderId") val gameProviderId: String,
    @SerializedName("extGameId") val extGameId: String,
    @SerializedName("name") val name: String,
    @SerializedName("rtp") val rtp: Rtp,
    @SerializedName("producer") val producer: Producer,
    @SerializedName("attribute") val attribute: GameAttributes,
    @SerializedName("hasLive") val hasLive: Boolean = false,
)
