/*
 * Holds an id, name and tax code, plus a country id and a countryAlpha2Code.
 */
package com.fenlabex.network.model.response.registration

data class FiscalRegion(
    val id: Int,
    val name: String,
    val taxCode: String,
    val countryId: Int,
    val countryAlpha2Code: String,
)
