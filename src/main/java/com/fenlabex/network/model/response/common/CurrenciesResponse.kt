/*
 * Wraps the list of Currency entries read from the currencies key.
 */
package com.fenlabex.network.model.response.common

data class CurrenciesResponse(
    val currencies: List<Currency>
)
