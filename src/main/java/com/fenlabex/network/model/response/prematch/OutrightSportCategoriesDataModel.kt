/*
 * Holds a sport category with country and flag data; every field has a default, so it can be built
 * without arguments.
 */
package com.fenlabex.network.model.response.prematch

data class OutrightSportCategoriesDataModel(
    val id: Long = 0,
    val sportId: Long = 0,
    val countryId: Long = 0,
    val countryCode: String? = null,
    val flag: String? = null,
    val flagURL: String? = null,
    val name: String = "",
)
