/*
 * Holds one outright sport category; every field has a default, so a no-argument instance has zero
 * ids and an empty name.
 */
package com.fenlabex.network.model.response.pre_match

data class OutrightSportCategoriesDataModel(
    val id: Long = 0L,
    val sportId: Long = 0L,
    val countryId: Long = 0L,
    val countryCode: String? = null,
    val flag: String? = null,
    val flagURL: String? = null,
    val name: String = "",
)
