/*
 * Wraps a list of CurrencyVariable items, and data class equality compares the whole list.
 */
package com.fenlabex.network.model.response.promotions

data class CurrencyVariableResponse(
    val items: List<CurrencyVariable>
)
