package com.fenlabex.smartico.model.bridge

import unnamed.JsonName

/**
 * Unlike outgoing messages, bcid here is a plain wire field.
 */
data class GameOpeningMessage(
    @JsonName("bcid")
    val bcid: Int,
    @JsonName("ach_game_id")
    val smarticoGameId: Int,
    @JsonName("game_public_meta")
    val gamePublicMeta: GamePublicMeta,
    @JsonName("ext_game_id")
    val gameId: String,
    @JsonName("context")
    val context: String
)
