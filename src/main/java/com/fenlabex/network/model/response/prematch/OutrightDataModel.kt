/*
 * Groups nullable lists of outright sports, leagues and sport categories.
 */
package com.fenlabex.network.model.response.prematch

data class OutrightDataModel(
    val sports: List<OutrightSportDataModel>?,
    val leagues: List<OutrightLeagueDataModel>?,
    val sportCategories: List<OutrightSportCategoriesDataModel>?,
)
