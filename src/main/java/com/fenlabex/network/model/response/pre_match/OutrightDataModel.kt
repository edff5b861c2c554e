/*
 * Bundles three outright lists, and any of them may be null, so callers must check each one.
 */
package com.fenlabex.network.model.response.pre_match

data class OutrightDataModel(
    val sports: List<OutrightSportDataModel>?,
    val leagues: List<OutrightLeagueDataModel>?,
    val sportCategories: List<OutrightSportCategoriesDataModel>?,
)
