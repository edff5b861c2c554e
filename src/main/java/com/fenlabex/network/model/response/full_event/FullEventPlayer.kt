/*
 * Models a player of a full event by id and name.
 */
package com.fenlabex.network.model.response.full_event

data class FullEventPlayer(
    val id: Long = 0,
    val name: String = ""
)
