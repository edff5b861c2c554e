/*
 * One sport with its event counts; selected and leagues stay mutable so selection can be marked
 * and leagues attached later.
 */
package com.fenlabex.network.model.response.prematch.sport

import com.fenlabex.network.model.response.prematch.League

data class Sport(
    val id: Long = 0,
    val name: String = "",
    val countEvents: Int = 0,
    val countOutrights: Int = 0,
    val countEventsLive: Int = 0,
    var selected: Boolean = false,
    var leagues: List<League>? = emptyList()
)
