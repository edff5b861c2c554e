/*
 * Groups sports, leagues and sport categories, each in a String-keyed LinkedHashMap that keeps
 * insertion order, plus two nullable Long lists, sportsByGeoOrder and leaguesByTopOrder, that may
 * be absent.
 */
package com.fenlabex.network.model.response.pre_match

import com.fenlabex.network.model.response.prematch.League
import com.fenlabex.network.model.response.prematch.SportCategory
import com.fenlabex.network.model.response.pre_match.sport.Sport

data class RelationsData(
    val sports: LinkedHashMap<String, Sport>,
    val leagues: LinkedHashMap<String, League>,
    val sportCategories: LinkedHashMap<String, SportCategory>,
    val sportsByGeoOrder: List<Long>?,
    val leaguesByTopOrder: List<Long>?,
)
