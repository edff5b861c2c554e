/*
 * Gives names to Int limit codes, one per limit kind: nine constants numbered 1 through 9.
 */
package com.fenlabex.network.model.response.auth

object UserLimitType {
    const val LOSS = 1
    const val DEPOSIT = 2
    const val SESSION = 3
    const val BALANCE = 4
    const val SINGLE_BET = 5
    const val WAGER_PERIOD_BET = 6
    const val TIMEOUT = 7
    const val BALANCE_RESIDUAL = 8
    const val NET_DEPOSIT = 9
}
