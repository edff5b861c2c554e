/*
 * Wraps the list of Country entries read from the countries key.
 */
package com.fenlabex.network.model.response.common

data class CountriesResponse(
    val countries: List<Country>
)
