/*
 * Mutable holder that groups league, sport and sport-category lists, each starting as an empty
 * list.
 */
package com.fenlabex.network.model.response.prematch.league

import com.fenlabex.network.model.response.prematch.SportCategory
import com.fenlabex.network.model.response.prematch.sport.Sport

class LeagueData {
    /**
     * Uses the League type from the parent prematch package, not the League declared in this
     * package.
     */
    var leagues: List<com.fenlabex.network.model.response.prematch.League> = emptyList()
    var sports: List<Sport> = emptyList()
    var sportCategories: List<SportCategory> = emptyList()
}
