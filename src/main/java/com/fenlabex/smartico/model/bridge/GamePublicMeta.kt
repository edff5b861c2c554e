/*
 * Public game metadata, nested in GameOpeningMessage under the game_public_meta key.
 */
package com.fenlabex.smartico.model.bridge

import com.google.gson.annotations.SerializedName

data class GamePublicMeta(
        @SerializedName("image")
        val image: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("enabled")
        val enabled: Boolean,
)
