/*
 * Holds sports, leagues and sport categories. Each list is empty unless one is passed in.
 */
package com.fenlabex.network.model.response.pre_match.sport

import com.fenlabex.network.model.response.prematch.League
import com.fenlabex.network.model.response.prematch.SportCategory

data class SportLeagueData(
    val sports: List<Sport> = ArrayList(),
    val leagues: List<League> = emptyList(),
    val sportCategories: List<SportCategory> = emptyList(),
)
