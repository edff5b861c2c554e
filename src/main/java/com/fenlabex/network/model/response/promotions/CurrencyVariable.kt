/*
 * Pairs an id, active flag and base-currency amount with a list of CurrencyVariableValue entries.
 */
package com.fenlabex.network.model.response.promotions

data class CurrencyVariable(
    val id: Int,
    val isActive: Boolean,
    val amountInBaseCurrency: Double,
    val description: String,
    val frontendIdentifier: String,
    val values: List<CurrencyVariableValue>,
)
