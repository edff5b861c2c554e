/*
 * Bundles sports, leagues and sport categories, each defaulting to empty when not supplied.
 */
package com.fenlabex.network.model.response.prematch.sport

import com.fenlabex.network.model.response.prematch.League
import com.fenlabex.network.model.response.prematch.SportCategory

data class SportMenuResponse(
    val sports: MutableList<Sport> = ArrayList(),
    val leagues: List<League> = emptyList(),
    val sportCategories: List<SportCategory> = emptyList()
)
