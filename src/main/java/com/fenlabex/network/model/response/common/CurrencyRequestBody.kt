/*
 * Single-field body that serialises one currency string under the currency key.
 */
package com.fenlabex.network.model.response.common

data class CurrencyRequestBody(
    val currency: String
)
