/*
 * Holds one sport's id, name and event counts, plus a mutable selection flag and league list.
 */
package com.fenlabex.network.model.response.pre_match.sport

import com.fenlabex.network.model.response.prematch.League

data class Sport(
    val id: Long = 0,
    val name: String = "",
    val countEvents: Int = 0,
    val countOutrights: Int = 0,
    val countEventsLive: Int = 0,
    var selected: Boolean = false,
    var leagues: List<League>? = listOf()
)
