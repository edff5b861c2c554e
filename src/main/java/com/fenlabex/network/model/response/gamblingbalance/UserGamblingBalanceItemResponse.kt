/*
 * Carries a user's balance at last login plus stake, profit and deposit totals since then, all in
 * base currency.
 */
package com.fenlabex.network.model.response.gamblingbalance

data class UserGamblingBalanceItemResponse(
    val lastLoggedAt: String,
    val balanceOnLastLoginInBaseCurrency: Double,
    val totalStakeSinceLastLoginInBaseCurrency: Double,
    val totalProfitSinceLastLoginInBaseCurrency: Double,
    val depositSinceLastLoginInBaseCurrency: Double,
    val selfExcludedTill: String?
)
