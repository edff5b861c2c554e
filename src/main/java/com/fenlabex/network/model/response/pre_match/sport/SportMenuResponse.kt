/*
 * Groups sports, leagues and sport categories in one response; each list defaults to empty when
 * omitted.
 */
package com.fenlabex.network.model.response.pre_match.sport

import com.fenlabex.network.model.response.prematch.League
import com.fenlabex.network.model.response.prematch.SportCategory

data class SportMenuResponse(
    val sports: List<Sport> = arrayListOf(),
    val leagues: List<League> = listOf(),
    val sportCategories: List<SportCategory> = listOf()
)
