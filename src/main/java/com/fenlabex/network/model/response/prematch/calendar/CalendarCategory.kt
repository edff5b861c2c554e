/*
 * Groups leagues with sport categories; each LinkedHashSet keeps insertion order and holds no
 * equal duplicates.
 */
package com.fenlabex.network.model.response.prematch.calendar

import com.fenlabex.network.model.response.prematch.league.League
import com.fenlabex.network.model.response.prematch.sport.SportCategories

data class CalendarCategory(
    val leagues: LinkedHashSet<League>,

    val sportCategories: LinkedHashSet<SportCategories>
)
