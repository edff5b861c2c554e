/*
 * Groups the tables that come with outright markets and resolves ids against them. Map lookups
 * turn numeric ids into string keys, and list lookups scan in order and return null when nothing
 * matches.
 */
package com.fenlabex.network.model.response.fullleague

import com.fenlabex.core.data.models.SportBackground
import com.google.gson.annotations.SerializedName

internal data class OutrightRelations(
    @SerializedName("marketOrder") val marketOrder: HashMap<String, List<Long>>,
    val odds: HashMap<String, HashMap<String, ArrayList<OutrightLeagueDataModel>>>?,
    val variants: List<Variant>?,
    val sports: List<SportBackground>?,
    val competitors: List<OutrightCompetitor>,
) {
    fun getBackgroundImageId(id: Long?): String? {
        // A null id gives null even when sports has entries.
        return sports?.firstOrNull { id != null && it.id == id }?.backgroundImage
    }

    fun getCompetitorNameById(id: Long): String? {
        return this.competitors.firstOrNull { it.id == id }?.name
    }

    fun getMarketOrderByOutrightId(id: Long): List<Long>? {
        return marketOrder[id.toString()]
    }

    fun getOddsByTypeAndId(type: Int, id: Long): ArrayList<OutrightLeagueDataModel>? {
        return odds?.get(type.toString())?.get(id.toString())
    }

    fun getVariantNameById(id: Long): String? {
        return this.variants?.firstOrNull { it.id == id }?.name
    }
}
