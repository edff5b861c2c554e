/*
 * Describes a user's gambling activity since their last login, with every amount given in base
 * currency; only selfExcludedTill may be null.
 */
package com.fenlabex.network.model.response.gambling_balance

data class UserGamblingBalanceItemResponse(
    val lastLoggedAt: String,
    val balanceOnLastLoginInBaseCurrency: Double,
    val totalStakeSinceLastLoginInBaseCurrency: Double,
    val totalProfitSinceLastLoginInBaseCurrency: Double,
    val depositSinceLastLoginInBaseCurrency: Double,
    val selfExcludedTill: String?
)
