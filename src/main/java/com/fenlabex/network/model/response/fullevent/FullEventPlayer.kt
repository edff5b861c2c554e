/*
 * Holds a player's id and name from a full event response.
 */
package com.fenlabex.network.model.response.fullevent

data class FullEventPlayer(
    val id: Long = 0,
    val name: String = "",
)
