/*
 * Holds a single token string read from a websocket response.
 */
package com.fenlabex.network.model.response.websocket

data class TokenData(
    val token: String
)
