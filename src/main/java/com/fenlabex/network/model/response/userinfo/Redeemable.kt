/*
 * Pairs a redeemable amount with an optional map of named rates.
 */
package com.fenlabex.network.model.response.userinfo

data class Redeemable(val amount: Int = 0, val rates: HashMap<String, Double>? = null)
