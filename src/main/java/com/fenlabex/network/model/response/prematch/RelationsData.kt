/*
 * Bundles sports, leagues and sport categories, each keyed by a string, with two nullable lists of
 * ids.
 */
package com.fenlabex.network.model.response.prematch

import com.fenlabex.network.model.response.prematch.sport.Sport

/**
 * LinkedHashMap iterates in insertion order.
 */
data class RelationsData(
    val sports: LinkedHashMap<String, Sport>,
    val leagues: LinkedHashMap<String, League>,
    val sportCategories: LinkedHashMap<String, SportCategory>,
    val sportsByGeoOrder: List<Long>?,
    val leaguesByTopOrder: List<Long>?,
)
