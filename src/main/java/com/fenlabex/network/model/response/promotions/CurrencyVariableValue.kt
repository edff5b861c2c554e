/*
 * Holds one amount labelled by a currency code and a currency name.
 */
package com.fenlabex.network.model.response.promotions

data class CurrencyVariableValue(
    val currencyCode: String,
    val currencyName: String,
    val amount: Double,
)
