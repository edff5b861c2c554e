/*
 * Groups the leagues and sport categories of one calendar slice; each LinkedHashSet keeps
 * insertion order and drops equal entries.
 */
package com.fenlabex.network.model.response.pre_match.calendar

import com.fenlabex.network.model.response.pre_match.league.League
import com.fenlabex.network.model.response.pre_match.sport.SportCategories

data class CalendarCategory(
    val leagues: LinkedHashSet<League>,
    val sportCategories: LinkedHashSet<SportCategories>
)
