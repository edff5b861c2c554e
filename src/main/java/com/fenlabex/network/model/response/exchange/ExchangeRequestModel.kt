/*
 * Carries a request pairing an exchange type string with a whole-number amount.
 */
package com.fenlabex.network.model.response.exchange

data class ExchangeRequestModel(
    val type: String,
    val amount: Int
)
