/*
 * Mutable holder for league, sport and sport category lists, each starting empty until assigned.
 */
package com.fenlabex.network.model.response.pre_match.league

import com.fenlabex.network.model.response.prematch.SportCategory
import com.fenlabex.network.model.response.pre_match.sport.Sport

class LeagueData {
    /**
     * Fully qualified because this is the League type from the prematch package, not the League in
     * this package.
     */
    var leagues: List<com.fenlabex.network.model.response.prematch.League> = emptyList()
    var sports: List<Sport> = emptyList()
    var sportCategories: List<SportCategory> = emptyList()
}
