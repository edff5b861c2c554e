/*
 * Gson-mapped payload for a game being opened, carrying its own bcid field and nested public game
 * metadata.
 */
package com.fenlabex.smartico.model.bridge

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from wire keys here: smarticoGameId maps to ach_game_id and gameId to
 * ext_game_id.
 */
data class GameOpeningMessage(
    @SerializedName("bcid")
    val bcid: Int,
    @SerializedName("ach_game_id")
    val smarticoGameId: Int,
    @SerializedName("game_public_meta")
    val gamePublicMeta: GamePublicMeta,
    @SerializedName("ext_game_id")
    val gameId: String,
    @SerializedName("context")
    val context: String
)
